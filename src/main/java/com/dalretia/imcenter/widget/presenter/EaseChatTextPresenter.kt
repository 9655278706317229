/*
 * Builds text rows and, for one-to-one chats, sends a read receipt when a received message is
 * shown. handleReceiveMessage runs on every display, so isAcked is what keeps receipts from being
 * sent again.
 */
package com.dalretia.imcenter.widget.presenter

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException
import com.dalretia.imcenter.widget.chatrow.EaseChatRow
import com.dalretia.imcenter.widget.chatrow.EaseChatRowText

/**
 * 文字消息；收到的单聊消息显示后向对方发送已读回执
 */
open class EaseChatTextPresenter : EaseChatRowPresenter() {

    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRow {
        return EaseChatRowText(cxt, message, position, adapter)
    }

    override fun handleReceiveMessage(message: EMMessage) {
        if (!message.isAcked && message.chatType == EMMessage.ChatType.Chat) {
            try {
                // A failed receipt is only printed. Nothing here retries it.
                EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
            } catch (e: HyphenateException) {
                e.printStackTrace()
            }
        }
    }
}
