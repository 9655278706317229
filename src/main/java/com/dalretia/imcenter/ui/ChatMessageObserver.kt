/*
 * Reacts to each chat message for the open conversation by updating the fragment's apply, job and
 * contact state and its UI. Messages neither from nor to the fragment's toChatUsername are
 * ignored. A changed job id clears the activity's invite code and reloads the communicate card
 * through the ChatActivity view model. The msg_type attribute then picks the handling: 1 for
 * consult and refused-exchange tips, 3 for a revealed phone or WeChat contact, and 4 for
 * operations, where operate_type 2 relabels the sign-up text and turns signing up off. UI work for
 * types 1 and 3 is posted to the activity's UI thread as Runnable tasks that read back this
 * observer's fragment.
 */
package com.dalretia.imcenter.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.hyphenate.chat.EMMessage
import com.dalretia.base.base.Common
import com.dalretia.base.extend.getToken
import com.dalretia.base.utils.LogUtils
import com.dalretia.imcenter.R
import com.dalretia.imcenter.model.CommunicateCardInfoReq
import com.dalretia.imcenter.ui.chat.ChatActivity

class ChatMessageObserver<out T : EMMessage>(val fragment: EaseChatFragment): Observer<EMMessage> {


    override fun onChanged(message: EMMessage) {
        // Matching either endpoint lets both received and sent messages of this chat through.
        val from = message.from
        val to = message.to
        if (from != fragment.toChatUsername && to != fragment.toChatUsername) {
            return
        }
        // A message without this attribute yields null, which replaces a non-null applyId.
        val id = message.getStringAttribute(Common.IM.APPLY_ID, null)
        if (id != fragment.applyId) {
            fragment.applyId = id
        }
        val jobId =  message.getStringAttribute(Common.IM.JOB_ID, null)
        // Null and null compare equal, so two messages without a job id give false; a job id
        // appearing or disappearing gives true.
        val hasSideBar = jobId != fragment.jobId
        if (hasSideBar) {
            fragment.jobId = jobId
            (fragment.activity as ChatActivity).inviteCode = null
        }
        // The cast throws if the host activity is not a ChatActivity, and toChatUsername!! throws
        // if it is null.
        if (hasSideBar) {

            (fragment.activity as ChatActivity).viewModel.getBaseInfos(
                    CommunicateCardInfoReq(fragment.jobId, getToken(),
                            fragment.toChatUsername!!))
        }
        LogUtils.e("receiver message,and type:" + message.getIntAttribute("msg_type", -1) + ",and timestamp:" + message.msgTime)
        val type = message.getIntAttribute("msg_type", -1)
        when (type) {
            1 -> {
                // Passed on as RefuseExchangeTask's aType, where 2 reopens phone exchange and 1
                // reopens WeChat exchange.
                val bType = message.getIntAttribute("contact_type", -1)
                // A tip without tip_type stops here, after the job and apply updates above have
                // already been applied.
                val tipType = message.getStringAttribute("tip_type", null) ?: return
                when(tipType) {
                    "company_consult" -> {
                        // If the job id changed, ShimmerLoadTask issues a second getBaseInfos
                        // request after the one above.
                        fragment.jobId = message.getStringAttribute(Common.IM.JOB_ID, null)
                        fragment.applyId = message.getStringAttribute(Common.IM.APPLY_ID, null)
                        fragment.jobNameStr = message.getStringAttribute("job_name", null)
                        fragment.activity?.runOnUiThread(ShimmerLoadTask(this))
                    }

                    "user_consult" -> {
                        // Takes the same three fields as company_consult but starts no reload.
                        fragment.jobId = message.getStringAttribute(Common.IM.JOB_ID, null)
                        fragment.applyId = message.getStringAttribute(Common.IM.APPLY_ID, null)
                        fragment.jobNameStr = message.getStringAttribute("job_name", null)
                    }

                    "refuse_exchange" -> {
                        LogUtils.e("拒绝交换请求：")
                        fragment.activity?.runOnUiThread(RefuseExchangeTask(this, bType))
                    }
                }
            }

            3 -> {
                val cType = message.getIntAttribute("contact_type", -1)
                // contact_type 2 carries the counterpart's phone and 1 their WeChat, both read
                // from from_value; other values change nothing.
                if (cType == 2) {
                    fragment.targetPhone = message.getStringAttribute("from_value", null)
                    fragment.activity?.runOnUiThread(PhoneShownTask(this))
                } else if (cType == 1){
                    fragment.targetWechat = message.getStringAttribute("from_value", null)
                    fragment.activity?.runOnUiThread(WeChatShownTask(this))
                }
            }

            4 -> {
                val aType = message.getIntAttribute("operate_type", -1)
                LogUtils.e("get aType:" + aType)
                if (aType == 2) {
                    // requireView throws IllegalStateException if the fragment has no view at this
                    // point.
                    fragment.requireView().findViewById<TextView>(R.id.signUpText).text = "已录用"
                    fragment.isCanSignUp = false
                }
            }
        }
    }

}
