/*
 * Voice message row. It picks the received or sent layout once from the first message's direction.
 * It shows the body's length in seconds with a double-quote mark, the progress bar while sending,
 * and the status icon after a failure.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMVoiceMessageBody
import com.dalretia.imcenter.R

/**
 * 语音消息：显示时长，点击气泡播放（EaseChatRowVoicePlayClickListener）
 */
class EaseChatRowVoice(
    context: Context, message: EMMessage, position: Int, adapter: BaseAdapter
) : EaseChatRow(context, message, position, adapter) {
    private var lengthView: TextView? = null

    override fun onInflateView() {
        inflater.inflate(
            if (message.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_row_received_voice
            else R.layout.ease_row_sent_voice, this
        )
    }

    override fun onFindViewById() {
        lengthView = findViewById(R.id.tv_length)
    }

    override fun onSetUpView() {
        // The cast fails for any non-voice body, so this row must only be given voice messages.
        val length = (message.body as EMVoiceMessageBody).length
        // A length of 5 shows as 5".
        lengthView?.text = "$length\""
    }

    override fun onViewUpdate(msg: EMMessage) {
        progressBar?.visibility = if (msg.status() == EMMessage.Status.INPROGRESS) VISIBLE else GONE
        statusView?.visibility = if (msg.status() == EMMessage.Status.FAIL) VISIBLE else GONE
    }
}
