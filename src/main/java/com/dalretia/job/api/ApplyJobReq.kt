package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

/**
 * 申请兼职--token
 */
data class ApplyJobReq(
    val token: String?,
    val job_id: Int,
    val invite_code: Int?,
    val spread_from: String? = null,
    val date: String? = null
) : BaseReq()
