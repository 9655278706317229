package com.dalretia.job.api

/**
 * 申请兼职-校验联系人信息
 * @param contact 联系人
 * @param mobile 联系电话
 */
data class ApplyEnsure(
    val contact: String,
    val mobile: String
)
