/*
 * Holds two nullable contact strings: an email and wechat_no.
 */
package com.dalretia.base.model

data class CampusApplyNotice(
    val email: String?,
    val wechat_no: String?
)
