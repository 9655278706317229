/*
 * Refreshes group data off the UI thread. For group chats it fetches the group and up to 200
 * members from the server. It then posts UpdateViewRunnable so the fragment redraws, even when a
 * HyphenateException stopped the fetch.
 */
package com.dalretia.imcenter.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import com.dalretia.imcenter.IMConstant

/**
 * 刷新群组信息task
 */
class UpdateGroupTask(val fragment: EaseChatFragment) : Runnable {

    override fun run() {
        try {
            EMLog.e(fragment.TAG,"updateGroupData")

            // Non-group chats return before anything is posted, so no view refresh happens.
            if (fragment.chatType != IMConstant.CHATTYPE_GROUP)
                return

            fragment.emGroup =
                EMClient.getInstance().groupManager().getGroupFromServer(fragment.toChatUsername!!)
            EMClient.getInstance().groupManager()
                .fetchGroupMembers(fragment.toChatUsername, "", 200)
        } catch (e: HyphenateException) {
            e.printStackTrace()

        }
        fragment.activity?.runOnUiThread(UpdateViewRunnable(this))
    }

}
