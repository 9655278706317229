/*
 * Request with a new mobile number and its code; token defaults to getToken().
 */
package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class ChangeMobileReq(
    var mobile: String, //	是	手机号
    var code: String, //	是	验证码
    var token:String?= getToken()
    ) : BaseReq()
