/*
 * Supplies extra row kinds: how many there are, which kind a message is (0 for none), and a
 * presenter that builds the row. The presenter may be null.
 */
package com.dalretia.imcenter.widget.chatrow

import android.widget.BaseAdapter
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.widget.presenter.EaseChatRowPresenter

/**
 * 自定义消息行：类型数、消息的类型（1 起，0 表示不是自定义消息）和对应的 presenter
 */
interface EaseCustomChatRowProvider {
    fun getCustomChatRowTypeCount(): Int

    fun getCustomChatRowType(message: EMMessage): Int

    fun getCustomChatRow(message: EMMessage, position: Int, adapter: BaseAdapter): EaseChatRowPresenter?
}
