/*
 * Run when the user is removed from a group: if it is the current chat, it toasts the removal
 * string and finishes the host activity unless that activity is already finishing.
 */
package com.dalretia.imcenter.ui

import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.imcenter.R

class UserRemovedTask(private val listener: EaseChatFragment.GroupListener, val groupId: String?) : Runnable {
    override fun run() {
        if (listener.fragment.toChatUsername == groupId) {
            toastShortOnUi(listener.fragment.getString(R.string.you_are_group))
            val activity = listener.fragment.activity
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }
}
