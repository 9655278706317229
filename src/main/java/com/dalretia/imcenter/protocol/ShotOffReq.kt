/*
 * Request carrying a group id and a uids string, plus token, timestamp and SN.
 */
package com.dalretia.imcenter.protocol

data class ShotOffReq(
    val token: String,
    val timestamp: Long,
    val SN: String,
    val groupId: String,
    val uids: String
)
