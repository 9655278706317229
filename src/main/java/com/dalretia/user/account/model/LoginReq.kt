/*
 * Login request built on BaseReq, carrying nullable mobile and pass credentials.
 */
package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.utils.SPUtils

/**
 * registration_id defaults to SPUtils' stored value, read again at each construction that omits
 * it.
 */
data class LoginReq(
    var mobile: String?,
    var pass: String?,
    val registration_id: String? = SPUtils.getString("JPushInterface_ACTION_REGISTRATION_ID")
) : BaseReq()
