package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.utils.SPUtils
import com.dalretia.base.utils.SystemUtils

/**
 * 注册
 */
data class RegisterReq(
        var mobile: String,
        var code: String,
        var recom_code: String? = null,
        val reg_type: Int = 2,
        val phone_sign: String? = SystemUtils.getAndroidId(),
        val registration_id: String? = SPUtils.getString("JPushInterface_ACTION_REGISTRATION_ID")
) : BaseReq()
