package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

/**
 * 申请兼职-校验联系人信息 请求
 */
data class ApplyEnsureReq(
    val token: String?,
    val id: Int?
) : BaseReq()
