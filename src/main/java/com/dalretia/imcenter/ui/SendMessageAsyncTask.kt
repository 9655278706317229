/*
 * Runs as a function handed an AnkoAsyncContext after a single-chat message is sent. It reads the
 * message's int attribute msg_type and updates the fragment's exchange and sign-up state to match.
 * Field and view changes are posted with runOnUiThread on the fragment's activity, so they are
 * skipped when the fragment has no activity. Exceptions are printed here and do not reach the
 * caller.
 */
package com.dalretia.imcenter.ui

import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.hyphenate.util.EMLog
import com.dalretia.imcenter.R

import org.jetbrains.anko.AnkoAsyncContext

/**
 * 消息发送task
 */
class SendMessageAsyncTask(val msg:EMMessage,val fragment: EaseChatFragment,val isLocal:Boolean,val message: EMMessage) :
    (AnkoAsyncContext<EaseChatFragment>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<EaseChatFragment>) {
        try {
            // Only single-chat messages are handled; any other chat type has no effect.
            if (msg.chatType == EMMessage.ChatType.Chat) {
                // A missing msg_type reads as -1, which matches no branch, so the message changes
                // nothing.
                when (msg.getIntAttribute("msg_type", -1)) {
                    1 -> {
                        EMLog.e(fragment.TAG, "message send success,and EXTENSION_MSG_TIPS")
                    }
                    2->{
                        // contact_type is read before posting, so the UI block only captures the
                        // int: 2 clears isCanExchangePhone, 1 clears isCanExchangeWechat, and any
                        // other value changes nothing.
                        val aType = msg.getIntAttribute("contact_type", -1)
                        fragment.activity?.runOnUiThread {
                            when (aType) {
                                2 -> {

                                    fragment.isCanExchangePhone = false
                                }
                                1 -> {

                                    fragment.isCanExchangeWechat = false
                                }
                            }
                        }
                    }
                    3 ->{
                        val aType = msg.getIntAttribute("contact_type", -1)
                        fragment.activity?.runOnUiThread {
                            when (aType) {
                                2 -> {
                                    // to_value defaults to null when absent, so targetPhone can
                                    // become null while isCanExchangePhone is still set to true.
                                    fragment.targetPhone = msg.getStringAttribute("to_value", null)
                                    fragment.isCanExchangePhone = true
                                    // The status is set to 1 only when both baseInfo and mobile
                                    // are non-null.
                                    fragment.baseInfo?.mobile?.let {
                                        it.status = 1
                                    }
                                    // The label changes only when the fragment's view exists and
                                    // contains phoneText.
                                    fragment.view?.findViewById<TextView>(R.id.phoneText)?.let {
                                        it.text = "查看电话"
                                    }
                                }
                                1 -> {
                                    fragment.targetWechat = msg.getStringAttribute("to_value", null)
                                    fragment.isCanExchangeWechat = true
                                    fragment.baseInfo?.wechat?.let {
                                        it.status = 1
                                    }
                                    fragment.view?.findViewById<TextView>(R.id.weChatText)?.let {
                                        it.text = "查看微信"
                                    }
                                }
                            }
                        }
                    }
                    4->{
                        // This case is chosen by operate_type, not contact_type, and only value 1
                        // clears isCanSignUp.
                        val aType = msg.getIntAttribute("operate_type", -1)
                        fragment.activity?.runOnUiThread {
                            if(aType == 1){
                                fragment.isCanSignUp = false
                            }
                        }
                    }
                }
            }
        }catch (e:Exception){
            // Exceptions are printed and swallowed, and state set before the failure stays in
            // place.
            e.printStackTrace()
        }
    }
}
