/*
 * Group mute request; status stays null unless it is supplied or set later.
 */
package com.dalretia.imcenter.protocol

data class EMGroupMuteReq(
    val token: String,
    val timestamp: Long,
    val SN: String,
    val groupId: String,
    var status: Int? = null
)
