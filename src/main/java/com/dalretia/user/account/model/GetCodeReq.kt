package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq

/**
 * Type uses BindUserReq's scene numbers but as Int; captcha and key have no defaults.
 */
data class GetCodeReq(
    var mobile: String, //	是	手机号
    val type: Int, //是	短信场景1-注册,2-登陆,3-找回密码,4-绑定,
    //5-实名认证,6修改登录密码，7设置支付密码，8货到付款，9修改个人手机号，10绑定 11 密码登录 12提现
    var captcha: String?,
    var key: String?
):BaseReq()
