/*
 * Scans the IM client's conversations for a one-to-one conversation that has messages and whose id
 * matches the activity's company contact id. On a match, it relabels the communication button to
 * continue the chat.
 */
package com.dalretia.job.detail

import android.widget.TextView
import com.dalretia.base.utils.LogUtils
import com.dalretia.imcenter.IManager
import com.dalretia.job.R

class ImTextUpdater(private val activity: JobDetailActivity) : Runnable {
    override fun run() {
        val conversations = IManager.getInstance(activity).allConversations
        // Iteration holds the map's monitor, so writers that lock the same object cannot change it
        // mid-loop.
        synchronized(conversations) {
            for (conversation in conversations.values) {
                if (conversation.allMessages.size != 0 && !conversation.isGroup) {
                    LogUtils.i("各种对话id ${activity.companyComunicateUserId}  ${conversation.conversationId()}")
                    if (activity.companyComunicateUserId == conversation.conversationId()) {
                        // The label change is posted through runOnUiThread, so run can be called
                        // from any thread.
                        activity.runOnUiThread {
                            val moreops = activity.findViewById<TextView>(R.id.mTvCommunicationOp)
                            moreops.text = "继续沟通"
                        }
                    }
                }
            }
        }
    }
}
