/*
 * Supplies the chat row for tip messages, an EaseChatRowTips built from the given arguments, and
 * unlike the sibling presenters keeps EaseChatTextPresenter's bubble-click handling unchanged.
 */
package com.dalretia.imcenter.widget.presenter

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.widget.chatrow.EaseChatRow
import com.dalretia.imcenter.widget.chatrow.EaseChatRowTips

class EaseChatTipsPresenter : EaseChatTextPresenter() {
    private val TAG = "EaseChatTipsPresenter"
    /**
     * create chat row
     */
    override fun onCreateChatRow(cxt: Context, message: EMMessage, position: Int
        , adapter: BaseAdapter): EaseChatRow {
        return EaseChatRowTips(cxt, message, position, adapter)
    }

}
