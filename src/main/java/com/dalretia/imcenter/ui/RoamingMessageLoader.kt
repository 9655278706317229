/*
 * Runnable that fetches one page of server history for the current chat, sized by the fragment's
 * pagesize and anchored at the first message already in the conversation. Afterwards it posts
 * LoadMoreLocalTask so that the fragment reloads from local storage.
 */
package com.dalretia.imcenter.ui

import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException
import com.dalretia.imcenter.EaseCommonUtils

class RoamingMessageLoader(val fragment: EaseChatFragment) : Runnable {

    override fun run() {
        try {
            var msgs: MutableList<EMMessage>? = null
            // conversation!! throws if the fragment has no conversation; the finally block still
            // runs.
            msgs = fragment.conversation!!.allMessages
            // Fetch older history starting from the first loaded message
            val msgId = msgs?.firstOrNull()?.msgId ?: ""
            try {
                EMClient.getInstance().chatManager().fetchHistoryMessages(fragment.toChatUsername, EaseCommonUtils.getConversationType(fragment.chatType),fragment.pagesize,msgId)
            } catch (e: HyphenateException) {
                // A failed fetch is only logged, so the local reload below still shows whatever is
                // stored.
                e.printStackTrace()
            }
        } finally {
            // Runs even when fetching threw, but only while the fragment still has an activity.
            if (fragment.activity != null) {
                fragment.activity?.runOnUiThread(LoadMoreLocalTask(this))
            }
        }
    }
}
