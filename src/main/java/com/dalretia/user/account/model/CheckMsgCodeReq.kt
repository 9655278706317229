package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq

/**
 * Carries no token; it checks only the mobile and code pair.
 */
data class CheckMsgCodeReq(
    var mobile: String, //	是	手机号
    var code: String //	是	验证码
) : BaseReq()
