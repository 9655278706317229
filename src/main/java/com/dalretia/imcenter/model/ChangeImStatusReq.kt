/*
 * Extends BaseReq with a nullable token and a required, non-null to_uid.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

data class ChangeImStatusReq(
    val token: String?,
    val to_uid:String
) : BaseReq()
