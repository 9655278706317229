/*
 * Presenter for big-expression chat messages: it builds an EaseChatRowBigExpression row and keeps
 * everything else from EaseChatTextPresenter except receive handling.
 */
package com.dalretia.imcenter.widget.presenter

import android.content.Context
import android.widget.BaseAdapter

import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.widget.chatrow.EaseChatRow
import com.dalretia.imcenter.widget.chatrow.EaseChatRowBigExpression

class EaseChatBigExpressionPresenter : EaseChatTextPresenter() {

    override fun onCreateChatRow(
        cxt: Context, message: EMMessage, position: Int,
        adapter: BaseAdapter
    ): EaseChatRow {
        return EaseChatRowBigExpression(cxt, message, position, adapter)
    }

    /**
     * Empty override, so receiving a big-expression message triggers nothing here.
     */
    override fun handleReceiveMessage(message: EMMessage) {}
}
