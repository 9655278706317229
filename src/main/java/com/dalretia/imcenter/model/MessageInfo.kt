/*
 * Holds one chat-list entry: person or group id, display fields, last message, unread count and
 * @-mention flag; all fields are mutable.
 */
package com.dalretia.imcenter.model

data class MessageInfo(
    var userId: String,  //单聊时为人的id，群聊时为群的id
    var nickName: String? = null,
    var avatar: String? = null,
    var lastMsg: String? = null,
    var date: String? = null,
    var noReaderNumber: Int = 0, // 未读消息数
    var jobId: String? = null,  //临时消息的来源
    var applyId: String? = null,  //临时消息的来源
    var isAtMe: Boolean = false //是否有人@我
)
