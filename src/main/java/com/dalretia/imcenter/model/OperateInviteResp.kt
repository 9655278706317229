/*
 * Reply with type, is_agree and success values, plus optional mobile and wechat strings.
 */
package com.dalretia.imcenter.model

data class OperateInviteResp(
    var type: Int? = null,
    var is_agree: Int? = null,
    var success: Boolean? = null,
    val mobile:String? = null,
    val wechat:String? = null
)
