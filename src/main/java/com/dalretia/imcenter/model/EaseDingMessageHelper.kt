/*
 * Singleton that marks outgoing text messages with a boolean attribute and checks for it. The
 * acknowledgement methods hold no state: getAckUsers returns null, and the listener and delete
 * calls do nothing.
 */
package com.dalretia.imcenter.model

import com.hyphenate.chat.EMMessage

/**
 * 需要已读回执的群消息（ding 消息）。本应用不处理群已读回执，所以没有已读用户记录
 */
class EaseDingMessageHelper private constructor() {

    interface IAckUserUpdateListener {
        fun onUpdate(list: List<String>)
    }

    /**
     * 创建一条 ding 消息；没有接收方时返回 null
     */
    fun createDingMessage(to: String, msgContent: String?): EMMessage? {
        // Only an empty recipient is rejected; null content is sent as empty text.
        if (to.isEmpty()) return null
        val message = EMMessage.createTxtSendMessage(msgContent ?: "", to)
        message.setAttribute(KEY_DING, true)
        return message
    }

    fun isDingMessage(message: EMMessage): Boolean {
        return message.getBooleanAttribute(KEY_DING, false)
    }

    fun getAckUsers(message: EMMessage): List<String>? = null

    /**
     * 已读用户不会变化，listener 不会被调用
     */
    fun setUserUpdateListener(message: EMMessage, listener: IAckUserUpdateListener) {}

    fun delete(message: EMMessage) {}

    companion object {
        private const val KEY_DING = "em_ding_msg"
        private val instance = EaseDingMessageHelper()

        fun get(): EaseDingMessageHelper? = instance
    }
}
