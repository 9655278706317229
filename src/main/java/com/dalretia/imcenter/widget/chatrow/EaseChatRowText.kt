/*
 * Shows a text chat bubble, choosing the received or sent layout by message direction. Before
 * display, the text body is run through EaseSmileUtils to become a spannable. Each message status
 * is mapped to the visibility of the progress and status views. On success, a read count is shown
 * for messages that EaseDingMessageHelper reports as ding messages, and a listener is registered
 * so later acknowledgement updates refresh that count.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.dalretia.imcenter.EaseSmileUtils
import com.dalretia.imcenter.R
import com.dalretia.imcenter.model.EaseDingMessageHelper

open class EaseChatRowText(
    context: Context, message: EMMessage, position: Int, adapter: BaseAdapter
) : EaseChatRow(context, message, position, adapter) {
    private var contentView: TextView? = null
    override fun onInflateView() {
        // The layout is fixed at inflate time from the direction, so this row's views match only
        // messages of that direction.
        inflater.inflate(
            if (message.direct() === EMMessage.Direct.RECEIVE) R.layout.ease_row_received_message else R.layout.ease_row_sent_message,
            this
        )
    }

    override fun onFindViewById() {
        contentView = findViewById<View>(R.id.tv_chatcontent) as TextView
    }

    public override fun onSetUpView() {
        // The cast throws if the body is not an EMTextMessageBody, so this row must only be built
        // for text messages.
        val txtBody = message.getBody() as EMTextMessageBody
        val span = EaseSmileUtils.getSmiledText(context, txtBody.getMessage())
        contentView?.setText(span, TextView.BufferType.SPANNABLE)
    }

    override fun onViewUpdate(msg: EMMessage) {
        // Statuses not listed leave the progress and status views as they were.
        when (msg.status()) {
            EMMessage.Status.CREATE -> onMessageCreate()
            EMMessage.Status.SUCCESS -> onMessageSuccess()
            EMMessage.Status.FAIL -> onMessageError()
            EMMessage.Status.INPROGRESS -> onMessageInProgress()
            else -> {
            }
        }
    }

    private fun onMessageCreate() {
        progressBar?.visibility = VISIBLE
        statusView?.visibility = GONE
    }

    /**
     * Kept as a field so every registration in onMessageSuccess passes this same listener object,
     * and each update reports the size of the acknowledged-user list.
     */
    private val userUpdateListener = object : EaseDingMessageHelper.IAckUserUpdateListener {
        override fun onUpdate(list: List<String>) {
            onAckUserUpdate(list.size)
        }
    }

    /**
     * Posting to ackedView runs the update on that view's UI thread. This lets listener callbacks
     * from other threads call it. Example: a count of 3 is formatted into group_ack_read_count.
     */
    fun onAckUserUpdate(count: Int) {
        ackedView?.post {
            ackedView?.visibility = VISIBLE
            var tv = context.getString(R.string.group_ack_read_count)
            tv = String.format(tv, count)
            ackedView?.setText(tv)
        }
    }

    private fun onMessageSuccess() {
        progressBar?.visibility = GONE
        statusView!!.visibility = GONE
        if (EaseDingMessageHelper.get()!!.isDingMessage(message)) {
            if (ackedView != null) {
                ackedView?.visibility = VISIBLE
                val users = EaseDingMessageHelper.get()!!.getAckUsers(message)
                // A null user list counts as zero, so a ding message with no acknowledgements
                // shows a count of 0.
                var count = 0
                if (users != null) {
                    count = users.size
                }
                var tv = context.getString(R.string.group_ack_read_count)
                tv = String.format(tv, count)
                ackedView?.setText(tv)
            }
        }
        // Registration happens for every successful message, whether or not it is a ding message.
        EaseDingMessageHelper.get()!!.setUserUpdateListener(message, userUpdateListener)
    }

    private fun onMessageError() {
        progressBar?.visibility = GONE
        statusView?.visibility = VISIBLE
    }

    private fun onMessageInProgress() {
        progressBar?.visibility = VISIBLE
        statusView?.visibility = GONE
    }
}
