/*
 * Response holding an optional image string, a required is_show string and an optional key.
 */
package com.dalretia.user.account.model

data class GetCodeResp(
    val img: String?,
    val is_show: String,
    val key: String?
)
