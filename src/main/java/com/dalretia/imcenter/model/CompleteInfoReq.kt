/*
 * Every field defaults to null, so callers can pass any subset.
 */
package com.dalretia.imcenter.model

import com.dalretia.base.base.BaseReq

data class CompleteInfoReq(
    val token: String? = null,
    val mobile: String? = null,
    val wechat: String? = null
) : BaseReq()
