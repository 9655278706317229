/*
 * status and self_complete can change after construction; mobile and wechat default to null.
 */
package com.dalretia.imcenter.model

data class CommunicateInfo(
    var status: Int,
    var self_complete: Int,
    val text: String,
    var mobile: String? = null,
    var wechat: String? = null
)
