/*
 * Password-setting request carrying the new password, its confirmation and a signature.
 */
package com.dalretia.user.account.model

import com.dalretia.base.base.BaseReq

data class SetPasswordReq(
        var pass: String?,
        var pass_confirmation: String?,
        var signature: String = ""
) : BaseReq()
