/*
 * Handles file messages in the chat list by creating an EaseChatRowFile row for each one. On a
 * bubble tap it opens the file at the message's local path, or, if no file is there, starts
 * EaseShowNormalFileActivity with the message as the "msg" extra. After either path, a received
 * one-to-one message that is not yet acked is reported to the server as read.
 */
package com.dalretia.imcenter.widget.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.BaseAdapter

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.exceptions.HyphenateException
import com.dalretia.imcenter.model.EaseCompat
import com.dalretia.imcenter.ui.EaseShowNormalFileActivity
import com.dalretia.imcenter.widget.chatrow.EaseChatRow
import com.dalretia.imcenter.widget.chatrow.EaseChatRowFile

import java.io.File

open class EaseChatFilePresenter : EaseChatRowPresenter() {

    /**
     * create chat row
     */
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int
        , adapter: BaseAdapter): EaseChatRow {
        return EaseChatRowFile(cxt, message, position, adapter)
    }

    override fun onBubbleClick(message: EMMessage) {
        // The cast throws unless the message carries an EMNormalFileMessageBody.
        val body = message.body as EMNormalFileMessageBody
        val filePath = body.localUrl
        val file = File(filePath)
        if (file.exists()) {
            // open files if it exist
            EaseCompat.openFile(file, getContext() as Activity)
        } else {
            getContext()!!.startActivity(Intent(getContext(),
                    EaseShowNormalFileActivity::class.java).putExtra("msg", message))
        }
        if (message.direct() === EMMessage.Direct.RECEIVE && !message.isAcked) {
            // Group and other chat types are skipped and get no read ack.
            if (message.chatType == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.from, message.msgId)
                } catch (e: HyphenateException) {
                    // A failed ack is only logged, because the file has already been opened or the
                    // download screen started.
                    e.printStackTrace()
                }

            }
        }
    }

}
