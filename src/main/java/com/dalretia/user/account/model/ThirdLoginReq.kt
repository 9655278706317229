package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.utils.SPUtils

/**
 * 第三方登录请求
 */
data class ThirdLoginReq(
        val openid: String,
        val login_type: String,
        val registration_id: String? = SPUtils.getString("JPushInterface_ACTION_REGISTRATION_ID")
) : BaseReq()
