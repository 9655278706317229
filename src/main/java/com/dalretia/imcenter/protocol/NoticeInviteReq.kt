/*
 * Request naming a group and its new members as one string.
 */
package com.dalretia.imcenter.protocol

data class NoticeInviteReq(
    val token: String,
    val timestamp: Long,
    val SN: String,
    val groupId: String,
    val newmembers: String
)
