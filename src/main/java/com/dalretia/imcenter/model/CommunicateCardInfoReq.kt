/*
 * Extends BaseReq; job_id and token may be null, but uid cannot.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

data class CommunicateCardInfoReq(
    val job_id: String?,
    val token: String?,
    val uid: String
) : BaseReq()
