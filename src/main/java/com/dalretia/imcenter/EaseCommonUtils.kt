/*
 * Stateless helpers for chat screens: a one-line digest of a message, the index letter for a
 * contact, the SDK conversation type for an integer chat type, a big-expression text message, an
 * external storage check and a relative timestamp string. createExpressionMessage writes the same
 * IMConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION flag that getMessageDigest reads to add the expression
 * label. The methods read only their arguments, the clock or the storage state.
 */
package com.dalretia.imcenter

import android.content.Context
import android.os.Environment
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.dalretia.imcenter.domain.EaseUser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object EaseCommonUtils {

    /**
     * 消息摘要，用于会话列表和通知：文字消息为内容，其它类型为类型名称
     */
    fun getMessageDigest(message: EMMessage, context: Context): String {
        return when (message.type) {
            EMMessage.Type.TXT -> {
                // The cast assumes a TXT message carries an EMTextMessageBody; a null text becomes
                // empty.
                val text = (message.body as EMTextMessageBody).message ?: ""
                // A big expression is sent as text such as "[smile]", so with the flag set the
                // digest is the expression label followed by "[smile]".
                if (message.getBooleanAttribute(IMConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, false)) "[表情]$text" else text
            }
            EMMessage.Type.IMAGE -> "[图片]"
            EMMessage.Type.VOICE -> "[语音]"
            EMMessage.Type.VIDEO -> "[视频]"
            EMMessage.Type.LOCATION -> "[位置]"
            EMMessage.Type.FILE -> "[文件]" + (message.body as EMNormalFileMessageBody).fileName
            else -> ""
        }
    }

    /**
     * 按昵称（没有时用 id）的首字母设置 initialLetter，非字母为 "#"
     */
    fun setUserInitialLetter(user: EaseUser) {
        // The nickname is used before the username; if both are null, the empty name falls to "#".
        val name = user.nickname ?: user.username ?: ""
        // Only the first character is used, upper-cased, so "alice" and "Alice" both go under "A".
        val first = name.firstOrNull()?.toUpperCase()
        // The range covers only ASCII A–Z, so digits, symbols and non-Latin first characters such
        // as Chinese names all map to "#".
        user.initialLetter = if (first != null && first in 'A'..'Z') first.toString() else "#"
    }

    /**
     * 1 单聊，2 群聊，3 聊天室
     */
    fun getConversationType(chatType: Int): EMConversation.EMConversationType {
        // Any value other than the group or chat-room constants, including unknown ones, gives a
        // one-to-one Chat.
        return when (chatType) {
            IMConstant.CHATTYPE_GROUP -> EMConversation.EMConversationType.GroupChat
            IMConstant.CHATTYPE_CHATROOM -> EMConversation.EMConversationType.ChatRoom
            else -> EMConversation.EMConversationType.Chat
        }
    }

    /**
     * 大表情消息：文字为 [表情名]，附带大表情标记和表情 id
     */
    fun createExpressionMessage(toChatUsername: String, expressioName: String, identityCode: String?): EMMessage {
        // The text body is the name in brackets, e.g. the name "smile" gives the text "[smile]".
        val message = EMMessage.createTxtSendMessage("[$expressioName]", toChatUsername)
        message.setAttribute(IMConstant.MESSAGE_ATTR_IS_BIG_EXPRESSION, true)
        // The id attribute is set only when one is given; the flag alone still routes the message
        // to the adapter's expression rows.
        if (identityCode != null) {
            message.setAttribute(IMConstant.MESSAGE_ATTR_EXPRESSION_ID, identityCode)
        }
        return message
    }

    fun isSdcardExist(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "M月d日 HH:mm"，更早 "yyyy年M月d日"
     */
    fun getTimestampString(date: Date): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        // Calendar.add also moves the year, so on January 1 "yesterday" is December 31 of the
        // previous year and sameDay compares the right year.
        val yesterday = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        val pattern = when {
            // Order matters: today is tested before yesterday, and both before the same-year case,
            // so a message from earlier today shows only the time.
            sameDay(now, then) -> "HH:mm"
            sameDay(yesterday, then) -> "昨天 HH:mm"
            // Example: now is 15 March and the date is 2 February of the same year, so month, day
            // and time are shown; a date from an earlier year drops the time and shows the full
            // date.
            now.get(Calendar.YEAR) == then.get(Calendar.YEAR) -> "M月d日 HH:mm"
            else -> "yyyy年M月d日"
        }
        // A new SimpleDateFormat is made on each call, so callers do not share an instance of that
        // non-thread-safe class.
        return SimpleDateFormat(pattern, Locale.CHINA).format(date)
    }

    /**
     * Both the year and the day-of-year must match; day-of-year alone would treat the same date in
     * different years as one day.
     */
    private fun sameDay(a: Calendar, b: Calendar): Boolean {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }
}
