/*
 * A job application request: token and job_id must be passed, while invite code, spread source and
 * date default to null.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

data class ApplyJobReq(
    val token: String?,
    var job_id: String?,
    val invite_code: String? = null,
    val spread_from: String? = null,
    val date: String? = null
):BaseReq()
