/*
 * Pairs two required CommunicateInfo entries with an optional ApplyInfo and JobInfo.
 */
package com.dalretia.imcenter.model

data class CommunicateCardInfoResp(
    val mobile: CommunicateInfo,
    val wechat: CommunicateInfo,
    val apply: ApplyInfo?,
    val job_info: JobInfo?
)
