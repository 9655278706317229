/*
 * Sign-in result holding the gold count, which defaults to zero.
 */
package com.dalretia.user.personal.model

data class SignInResp(
    var gold: Int? = 0 // 金币的数量
)
