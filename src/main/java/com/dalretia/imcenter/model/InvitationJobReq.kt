/*
 * Request data for a job invitation; type is optional and defaults to null.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

data class InvitationJobReq(
    val job_id: String,
    val type: Int? = null,
    val token: String?,
    val employ_id: String?,
): BaseReq()
