/*
 * Card-binding request whose token defaults to getToken(), evaluated once when the request is
 * built.
 */
package com.dalretia.user.wallet.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

class BindCardReq(
        var name: String,
        var card: String,
        var code: String,
        var type: Int,
        var nick_name: String? = null,
        val token: String? = getToken()
) : BaseReq()
