/*
 * Resume model pairing education, basic info and a completion percentage.
 */
package com.dalretia.user.personal.model

data class ResumeInfoResp(
    var education: Education? = Education(),// 教育信息
    var info: Info? = Info(),//基本信息
    var percent: String? = "0%"//基本信息完成率
)
