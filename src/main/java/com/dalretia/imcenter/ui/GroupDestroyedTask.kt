/*
 * Run for a destroyed group: if it is the fragment's current chat, it toasts the destroyed-group
 * string and finishes the host activity unless that activity is already finishing; other groups
 * are ignored.
 */
package com.dalretia.imcenter.ui

import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.imcenter.R

class GroupDestroyedTask(private val listener: EaseChatFragment.GroupListener, val groupId: String?) : Runnable {
    override fun run() {
        if (listener.fragment.toChatUsername == groupId) {
            toastShortOnUi(listener.fragment.getString(R.string.the_current_group_destroyed))
            val activity = listener.fragment.activity
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

}
