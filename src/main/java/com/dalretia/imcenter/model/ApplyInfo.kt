/*
 * Pairs an application status code with the text shown for it.
 */
package com.dalretia.imcenter.model

data class ApplyInfo(
    var status: Int, // 申请状态
    var text: String  // 显示文本
)
