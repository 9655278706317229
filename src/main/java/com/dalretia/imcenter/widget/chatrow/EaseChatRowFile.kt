/*
 * Displays a file message in a chat list, choosing the received or sent layout by message
 * direction. It fills in the file's name and formatted size, and for received files whether a
 * local copy already exists. Later status changes drive the progress bar, percentage text and
 * failure indicator: the bar alone on creation, bar and percentage while in progress, only the
 * failure indicator on failure, and none on success. Subclasses can reach the name, size and state
 * views.
 */
package com.dalretia.imcenter.widget.chatrow

import android.annotation.SuppressLint
import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.util.TextFormater
import com.dalretia.imcenter.R

import java.io.File

open class EaseChatRowFile : EaseChatRow {
    private var fileMessageBody: EMNormalFileMessageBody? = null
    /**
     * These are assigned in onFindViewById, so reading them before that has run throws an
     * uninitialized-property error.
     */
    protected lateinit var fileNameView: TextView
    protected lateinit var fileSizeView: TextView
    protected lateinit var fileStateView: TextView

    constructor(
        context: Context,
        message: EMMessage,
        position: Int,
        adapter: BaseAdapter
    ) : super(context, message, position, adapter)

    override fun onInflateView() {
        inflater.inflate(
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                R.layout.ease_row_received_file
            } else {
                R.layout.ease_row_sent_file
            }, this
        )
    }

    override fun onFindViewById() {
        fileNameView = findViewById(R.id.tv_file_name)
        fileSizeView = findViewById(R.id.tv_file_size)
        fileStateView = findViewById(R.id.tv_file_state)
        // percentageView belongs to the base row; assigning it here lets the in-progress handler
        // show the percentage.
        percentageView = findViewById(R.id.percentage)
    }

    override fun onSetUpView() {
        // The cast throws if this row is bound to a message whose body is not a normal file body.
        fileMessageBody = message.body as EMNormalFileMessageBody
        val filePath = fileMessageBody?.localUrl
        fileNameView.text = fileMessageBody?.fileName
        // A missing body is shown as a size of zero bytes.
        fileSizeView.text = TextFormater.getDataSize(fileMessageBody?.fileSize ?: 0)
        // Sent rows keep the state text from their layout; only received rows check whether a file
        // exists at localUrl.
        if (message.direct() === EMMessage.Direct.RECEIVE) {
            val file = File(filePath)
            if (file.exists()) {
                fileStateView.setText(R.string.Have_downloaded)
            } else {
                fileStateView.setText(R.string.Did_not_download)
            }
        }
    }

    override fun onViewUpdate(msg: EMMessage) {
        // Statuses not listed leave the indicators unchanged.
        when (msg.status()) {
            EMMessage.Status.CREATE -> {
                onMessageCreate()
            }

            EMMessage.Status.SUCCESS -> {
                onMessageSuccess()
            }

            EMMessage.Status.FAIL -> {
                onMessageError()
            }

            EMMessage.Status.INPROGRESS -> {
                onMessageInProgress()
            }

            else -> {
            }
        }
    }

    private fun onMessageCreate() {
        progressBar?.visibility = VISIBLE
        if (percentageView != null) {
            percentageView?.visibility = INVISIBLE
        }
        if (statusView != null) {
            statusView?.visibility = INVISIBLE
        }
    }

    private fun onMessageSuccess() {
        progressBar?.visibility = INVISIBLE
        if (percentageView != null) {
            percentageView?.visibility = INVISIBLE
        }
        if (statusView != null) {
            statusView?.visibility = INVISIBLE
        }
    }

    private fun onMessageError() {
        progressBar?.visibility = INVISIBLE
        if (percentageView != null) {
            percentageView?.visibility = INVISIBLE
        }
        if (statusView != null) {
            statusView?.visibility = VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onMessageInProgress() {
        progressBar?.visibility = VISIBLE
        if (percentageView != null) {
            percentageView?.visibility = VISIBLE
            // Shows progress() as a whole-number percentage, so a value of 42 becomes "42%".
            percentageView?.text = "${message.progress()}%";
        }
        if (statusView != null) {
            statusView?.visibility = INVISIBLE
        }
    }

    companion object {
        private const val TAG = "EaseChatRowFile"
    }
}
