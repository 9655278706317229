/*
 * Shows a message's long-press menu and reports the tapped item through setResult with a
 * RESULT_CODE constant, then finishes. The message and the chat-room flag come from the "message"
 * and "ischatroom" extras. With no message passed, copy and recall are hidden and only delete
 * shows. Backing out without a tap leaves the default cancelled result.
 */
package com.dalretia.imcenter.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.R

/**
 * 长按消息的菜单：复制（文字消息）、删除、撤回（已发送成功的消息，聊天室除外），以结果码返回所选项
 */
class ContextMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ease_context_menu)
        val message = intent.getParcelableExtra<EMMessage>("message")
        val isChatroom = intent.getBooleanExtra("ischatroom", false)
        // Recall needs a sent message whose status is SUCCESS. A null message makes this false,
        // because the safe call yields null rather than SEND.
        val canRecall = message?.direct() == EMMessage.Direct.SEND &&
                message.status() == EMMessage.Status.SUCCESS && !isChatroom
        menuItem(R.id.copy, message?.type == EMMessage.Type.TXT, RESULT_CODE_COPY)
        menuItem(R.id.delete, true, RESULT_CODE_DELETE)
        menuItem(R.id.recall, canRecall, RESULT_CODE_RECALL)
    }

    private fun menuItem(id: Int, shown: Boolean, resultCode: Int) {
        findViewById<View>(id).apply {
            // GONE rather than INVISIBLE, so hidden items take no space in the menu.
            visibility = if (shown) View.VISIBLE else View.GONE
            setOnClickListener {
                setResult(resultCode)
                finish()
            }
        }
    }

    companion object {
        const val RESULT_CODE_COPY = 1
        const val RESULT_CODE_DELETE = 2
        const val RESULT_CODE_RECALL = 3
    }
}
