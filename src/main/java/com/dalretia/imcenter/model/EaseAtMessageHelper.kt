/*
 * Process-wide singleton, reached through get, that tracks which users the message being typed
 * mentions and checks received messages for mentions of the current user. A mention is matched in
 * the text as "@" plus the user's nickname from IManager, or the id when there is no nickname.
 * Users are therefore added with addAtUser before the contains and get checks, and
 * cleanToAtUserList empties the list. Incoming mentions are read from a message attribute holding
 * either the all-members value or a JSON array of ids.
 */
package com.dalretia.imcenter.model

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.IManager
import com.dalretia.base.base.BaseApplication
import org.json.JSONArray

/**
 * 群聊 @ 消息：记录待发送消息里 @ 的用户，以及有人 @ 我的群组
 */
class EaseAtMessageHelper private constructor() {
    /** 正在输入的消息里 @ 的用户 */
    private val toAtUserList = mutableListOf<String>()

    @Synchronized
    fun addAtUser(username: String) {
        // Duplicates are skipped, so each user is kept once.
        if (!toAtUserList.contains(username)) {
            toAtUserList.add(username)
        }
    }

    /**
     * 内容里是否 @ 了已选择的用户
     */
    @Synchronized
    fun containsAtUsername(content: String): Boolean {
        // Example: user "u1" with the nickname "Tom" matches the content "hi @Tom"; the check is a
        // plain substring test, so "@Tommy" matches too.
        return toAtUserList.any { content.contains("@" + displayName(it)) }
    }

    fun containsAtAll(content: String): Boolean {
        return content.contains("@" + IMConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL)
    }

    /**
     * 内容里 @ 到的用户；没有时返回 null
     */
    @Synchronized
    fun getAtMessageUsernames(content: String): List<String>? {
        val list = toAtUserList.filter { content.contains("@" + displayName(it)) }
        return if (list.isEmpty()) null else list
    }

    @Synchronized
    fun cleanToAtUserList() {
        toAtUserList.clear()
    }

    /**
     * 有未读 @我 消息的群组：本应用不读取这份记录，所以不保存
     */
    fun parseConversations(conversations: List<EMConversation>) {}

    fun removeAtMeGroup(groupId: String) {}

    /**
     * 收到的群消息是否 @ 了我（单独 @ 或 @ 全体）
     */
    fun isAtMeMsg(message: EMMessage): Boolean {
        if (message.direct() != EMMessage.Direct.RECEIVE) return false
        // A missing attribute means there is no mention.
        val value = message.getStringAttribute(IMConstant.MESSAGE_ATTR_AT_MSG, null) ?: return false
        if (value == IMConstant.MESSAGE_ATTR_VALUE_AT_MSG_ALL) return true
        return try {
            // A value that is not the all-members marker and does not parse as a JSON array is
            // treated as no mention.
            val array = JSONArray(value)
            (0 until array.length()).any { array.getString(it) == EMClient.getInstance().currentUser }
        } catch (e: Exception) {
            false
        }
    }

    fun atListToJsonArray(atList: List<String>): JSONArray {
        val array = JSONArray()
        atList.forEach { array.put(it) }
        return array
    }

    private fun displayName(username: String): String {
        return IManager.getInstance(BaseApplication.app).getUserInfo(username).nickname ?: username
    }

    companion object {
        private val instance = EaseAtMessageHelper()

        fun get(): EaseAtMessageHelper = instance
    }
}
