/*
 * Password-change request where old_pass may be left null and token comes from getToken() each
 * time an instance is built without one.
 */
package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.getToken

data class UpdatePasswordReq(
        var old_pass: String? = null,
        var pass: String,
        var pass_confirmation: String,
        val token: String? = getToken()
) : BaseReq()
