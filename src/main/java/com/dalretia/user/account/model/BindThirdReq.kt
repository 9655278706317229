package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * Token is read once via getToken() when this is built, not when sent.
 */
data class BindThirdReq(
    val openid: String?, //	是	第三方登录获取的 openid或uid
    val type: Int, //是	登陆渠道 与接口:1 信息> 第三方登录一致
    val is_bind: Int, //1绑定 0解除绑定
    val token: String? = getToken()  //token

) : BaseReq()
