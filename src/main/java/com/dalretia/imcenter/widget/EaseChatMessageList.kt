/*
 * Hosts the chat ListView inside a pull-to-refresh layout and drives the EaseMessageAdapter built
 * by init. Calls must come in this order: construct, init with the conversation, then set
 * listeners. The listener setters do nothing while the adapter is null. The refresh methods reload
 * the adapter and can be called from any thread. onMain runs the work at once on the main thread
 * and otherwise posts it, so a refresh from a background thread happens later.
 */
package com.dalretia.imcenter.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ListView
import com.hyphenate.chat.EMMessage
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.imcenter.R
import com.dalretia.imcenter.adapter.EaseMessageAdapter
import com.dalretia.imcenter.widget.chatrow.EaseCustomChatRowProvider

/**
 * 聊天消息列表（下拉加载更早的消息）。refresh 系列方法可在任意线程调用，在主线程刷新
 */
class EaseChatMessageList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val swipeRefreshLayout: SmartRefreshLayout
    val listView: ListView
    private var messageAdapter: EaseMessageAdapter? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        LayoutInflater.from(context).inflate(R.layout.ease_chat_message_list, this)
        swipeRefreshLayout = findViewById(R.id.chat_swipe_layout)
        listView = findViewById(R.id.list)
    }

    /**
     * Each call builds a new adapter, so listeners set earlier are lost and must be set again.
     */
    fun init(toChatUsername: String, chatType: Int, customChatRowProvider: EaseCustomChatRowProvider?) {
        messageAdapter = EaseMessageAdapter(context, toChatUsername, chatType, customChatRowProvider)
        listView.adapter = messageAdapter
        refreshSelectLast()
    }

    fun refresh() {
        onMain { messageAdapter?.refresh() }
    }

    /**
     * 刷新并滚动到最后一条
     */
    fun refreshSelectLast() {
        onMain {
            messageAdapter?.refresh()
            // count - 1 is the last row. With 10 rows it selects 9, and with no rows this passes
            // -1.
            listView.setSelection(listView.count - 1)
        }
    }

    /**
     * 刷新并定位到 position
     */
    fun refreshSeekTo(position: Int) {
        onMain {
            messageAdapter?.refresh()
            listView.setSelection(position)
        }
    }

    fun setItemClickListener(listener: MessageListItemClickListener) {
        // Has no effect before init has created the adapter.
        messageAdapter?.setItemClickListener(listener)
    }

    fun addOnChildClickListener(listener: EaseMessageAdapter.OnChildClickListener) {
        messageAdapter?.onChildClickListener = listener
    }

    private fun onMain(action: () -> Unit) {
        // Callers already on the main thread get the refresh synchronously instead of queued
        // behind other posted work.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    /**
     * Row events from EaseChatRow. A Boolean return of true from onBubbleClick means the event is
     * handled. Otherwise the row passes the click to its presenter. The row ignores the return of
     * onResendClick.
     */
    interface MessageListItemClickListener {
        fun onMessageInProgress(message: EMMessage)
        fun onUserAvatarClick(username: String)
        fun onUserAvatarLongClick(username: String)
        fun onBubbleClick(message: EMMessage): Boolean
        fun onBubbleLongClick(message: EMMessage)
        fun onResendClick(message: EMMessage): Boolean
    }
}
