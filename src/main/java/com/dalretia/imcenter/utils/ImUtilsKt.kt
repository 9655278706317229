/*
 * Extension helpers: one opens the chat screen with another user, the other shows a short toast
 * from any thread.
 */
package com.dalretia.imcenter.utils

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.dalretia.imcenter.IMConstant
import com.dalretia.imcenter.ui.chat.ChatActivity
import org.jetbrains.anko.startActivity

 fun Context.toChat(currentUserName: String, username: String, unit: () -> Unit) {
    // The same name on both sides means chatting with oneself, so neither the activity nor the
    // callback runs.
    if (currentUserName != username) {
        // 进入聊天页面
        startActivity<ChatActivity>(
            Pair(IMConstant.EXTRA_USER_ID, username)
        )
        unit()
    }
}

 fun Activity.toastOnUi(message: String) {
    runOnUiThread {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
