package com.dalretia.imcenter.model

import com.hyphenate.chat.EMMessage

/**
 * 需要已读回执的群消息（ding 消息）：记录每条消息已读的用户
 */
class EaseDingMessageHelper private constructor() {
    private val ackUsers = HashMap<String, MutableList<String>>()
    private val listeners = HashMap<String, IAckUserUpdateListener>()

    interface IAckUserUpdateListener {
        fun onUpdate(list: List<String>)
    }

    /**
     * 创建一条 ding 消息；没有接收方时返回 null
     */
    fun createDingMessage(to: String, msgContent: String?): EMMessage? {
        if (to.isEmpty()) return null
        val message = EMMessage.createTxtSendMessage(msgContent ?: "", to)
        message.setAttribute(KEY_DING, true)
        return message
    }

    fun isDingMessage(message: EMMessage): Boolean {
        return message.getBooleanAttribute(KEY_DING, false)
    }

    @Synchronized
    fun getAckUsers(message: EMMessage): List<String>? {
        return ackUsers[message.msgId]?.toList()
    }

    /**
     * 已读用户有变化时通知 listener
     */
    @Synchronized
    fun setUserUpdateListener(message: EMMessage, listener: IAckUserUpdateListener) {
        listeners[message.msgId] = listener
    }

    /**
     * 删除消息的已读记录
     */
    @Synchronized
    fun delete(message: EMMessage) {
        ackUsers.remove(message.msgId)
        listeners.remove(message.msgId)
    }

    companion object {
        private const val KEY_DING = "em_ding_msg"
        private val instance = EaseDingMessageHelper()

        fun get(): EaseDingMessageHelper? = instance
    }
}
