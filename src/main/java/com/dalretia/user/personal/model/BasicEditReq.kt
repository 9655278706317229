package com.dalretia.user.personal.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

/**
 * 资料修改 全收
 */
data class BasicEditReq(
    var name: String, var sex: Int, var birth: String, var degree: String,
    var address: String? = null, var face: String? = null, var email: String? = null,
    var qq: String? = null, var wechat: String? = null,
    val token: String? = getToken()
) : BaseReq()
