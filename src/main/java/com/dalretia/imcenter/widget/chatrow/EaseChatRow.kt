/*
 * Base view for one message row. The same row is reused for different messages, with setUpView
 * called each time. The first call inflates the layout, finds the shared and subclass views and
 * wires the clicks. Every call then runs onSetUpView and onViewUpdate for the current message.
 * Click handlers read the message field when clicked, so after reuse they act on the latest
 * message. The subclass hooks run in the order onInflateView, onFindViewById, onSetUpView,
 * onViewUpdate.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.R
import com.dalretia.imcenter.widget.EaseChatMessageList
import com.dalretia.imcenter.widget.presenter.EaseChatRowPresenter

/**
 * 消息列表的一行。布局在第一次 setUpView 时加载（子类的属性此时已初始化），之后每次显示时按消息更新。
 * 布局中可选的通用控件：bubble（点击、长按）、progress_bar、msg_status（发送失败，点击重发）、tv_ack
 */
abstract class EaseChatRow(
    context: Context,
    var message: EMMessage,
    var position: Int,
    protected val adapter: BaseAdapter
) : LinearLayout(context) {
    protected val inflater: LayoutInflater = LayoutInflater.from(context)
    protected var progressBar: View? = null
    protected var statusView: View? = null
    protected var percentageView: TextView? = null
    protected var ackedView: TextView? = null
    protected var bubbleLayout: View? = null
    protected var itemClickListener: EaseChatMessageList.MessageListItemClickListener? = null
    private var presenter: EaseChatRowPresenter? = null
    /**
     * Guards the one-time inflation. A layout picked from the first message therefore stays for
     * later messages.
     */
    private var inflated = false

    fun setUpView(message: EMMessage, position: Int,
                  itemClickListener: EaseChatMessageList.MessageListItemClickListener?,
                  presenter: EaseChatRowPresenter) {
        this.message = message
        this.position = position
        this.itemClickListener = itemClickListener
        this.presenter = presenter
        if (!inflated) {
            inflated = true
            onInflateView()
            // A subclass layout may lack any of these ids. The field then stays null, and every
            // use of it here is null-safe.
            bubbleLayout = findViewById(R.id.bubble)
            progressBar = findViewById(R.id.progress_bar)
            statusView = findViewById(R.id.msg_status)
            ackedView = findViewById(R.id.tv_ack)
            onFindViewById()
            setClickListener()
        }
        onSetUpView()
        if (message.status() == EMMessage.Status.INPROGRESS) {
            // Runs on every setUpView while the message is in progress, so the listener can be
            // told about the same message more than once.
            itemClickListener?.onMessageInProgress(message)
        }
        onViewUpdate(message)
    }

    /**
     * 气泡（没有时整行）点击交给列表监听，未处理时交给 presenter；长按交给列表监听；失败图标点击重发
     */
    protected open fun setClickListener() {
        // Without a bubble view, the whole row takes the clicks.
        val target = bubbleLayout ?: this
        target.setOnClickListener {
            // A null listener and a false return are treated alike. Either way the presenter's
            // onBubbleClick runs.
            if (itemClickListener?.onBubbleClick(message) != true) {
                presenter?.onBubbleClick(message)
            }
        }
        target.setOnLongClickListener {
            itemClickListener?.onBubbleLongClick(message)
            // Returning true consumes the long press, so no click follows it.
            true
        }
        statusView?.setOnClickListener {
            itemClickListener?.onResendClick(message)
        }
    }

    protected abstract fun onInflateView()

    protected abstract fun onFindViewById()

    protected abstract fun onSetUpView()

    protected abstract fun onViewUpdate(msg: EMMessage)
}
