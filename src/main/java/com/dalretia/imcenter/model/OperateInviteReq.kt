/*
 * Request carrying uid, token, type and an optional is_agree value; it inherits from BaseReq.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

data class OperateInviteReq(
    var uid: String?,
    var is_agree: Int? = null,
    var token: String?,
    val type: Int
) : BaseReq()
