package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.utils.SystemUtils

//第三方暂未绑定手机号时，获取验证码
data class BindUserReq(
    var type: String, //是	短信场景1-注册,2-登陆,3-找回密码,4-绑定,
    //5-实名认证,6修改登录密码，7设置支付密码，8货到付款，9修改个人手机号，10绑定，11用户名登录，12提现
    var openid: String, //	是	第三方登录获取的 openid
    var mobile: String, //	是	手机号
    var code: String, //	是	验证码
    val reg_type: Int? = 2, //注册渠道：0-未知,1-WAP/APP,2-ANDROID,3-IOS
    val phone_sig: String?=SystemUtils.getAndroidId(),
    var recom_code: String? = null //推荐码
) : BaseReq()
