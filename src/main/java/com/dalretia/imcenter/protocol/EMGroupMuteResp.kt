/*
 * Response to a group mute request, carrying a code, a message and integer data.
 */
package com.dalretia.imcenter.protocol

data class EMGroupMuteResp(
    val code: String,
    val msg: String,
    val data: Int,
)
