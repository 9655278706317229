/*
 * Pairs one row kind with its event handling. createChatRow must run before setup, because setup
 * reaches only the row stored by the last createChatRow. Before that, setup still calls
 * handleReceiveMessage but updates no view. Each instance holds a single row.
 */
package com.dalretia.imcenter.widget.presenter

import android.content.Context
import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.widget.EaseChatMessageList
import com.dalretia.imcenter.widget.chatrow.EaseChatRow

/**
 * 一种消息行的创建与事件处理：createChatRow 建行，setup 每次显示时更新行
 */
abstract class EaseChatRowPresenter {
    private var chatRow: EaseChatRow? = null

    fun createChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRow {
        val row = onCreateChatRow(cxt, message, position, adapter)
        chatRow = row
        return row
    }

    fun setup(message: EMMessage, position: Int, itemClickListener: EaseChatMessageList.MessageListItemClickListener?) {
        chatRow?.setUpView(message, position, itemClickListener, this)
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Runs on every setup of a received message, not once, so subclasses must tolerate
            // repeats.
            handleReceiveMessage(message)
        }
    }

    abstract fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRow

    /**
     * 气泡点击（列表监听未处理时）
     */
    open fun onBubbleClick(message: EMMessage) {}

    /**
     * 收到的消息显示时
     */
    open fun handleReceiveMessage(message: EMMessage) {}

    /**
     * Null until createChatRow has run.
     */
    fun getContext(): Context? = chatRow?.context
}
