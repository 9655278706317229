/*
 * Request whose only field is the token, taken from getToken() by default.
 */
package com.dalretia.base.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class JustTokeReq(val token: String? = getToken()) : BaseReq()
