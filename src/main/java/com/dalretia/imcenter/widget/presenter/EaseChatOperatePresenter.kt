/*
 * Supplies the chat row for operate messages, an EaseChatRowOperate built from the given context,
 * message, position and adapter, and otherwise inherits EaseChatTextPresenter's behaviour.
 */
package com.dalretia.imcenter.widget.presenter

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.widget.chatrow.EaseChatRow
import com.dalretia.imcenter.widget.chatrow.EaseChatRowOperate

class EaseChatOperatePresenter : EaseChatTextPresenter() {
    private val TAG = "EaseChatOperatePresenter"
    /**
     * create chat row
     */
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int
        , adapter: BaseAdapter): EaseChatRow {
        return EaseChatRowOperate(cxt, message, position, adapter)
    }

    /**
     * Empty override: tapping the bubble of this row does nothing.
     */
    override fun onBubbleClick(message: EMMessage) {
    }

}
