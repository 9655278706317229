/*
 * Renders a tip row for sign-up and hire events. It inflates one layout holding a single text view
 * and chooses its text from the message's operate_type attribute and direction. When a job_name
 * attribute is present, it is filled into a string resource; when it is absent, a fixed fallback
 * text is shown. Status updates do not touch this row's views and only ask the adapter to redraw
 * the list.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.R

class EaseChatRowOperate(
    context: Context,
    message: EMMessage,
    position: Int,
    adapter: BaseAdapter
) : EaseChatRow(context, message, position, adapter) {
    private val TAG = "EaseChatRowOperate"
    /**
     * Stays null until onFindViewById runs, so the ?. calls in onSetUpView write nothing if the
     * layout has no signUpTips view.
     */
    protected var signUpTips: TextView? = null
    override fun onInflateView() {
        inflater.inflate(R.layout.ease_row_signup, this)
    }

    override fun onFindViewById() {
        signUpTips = findViewById<TextView>(R.id.signUpTips)
    }

    override fun onViewUpdate(msg: EMMessage) {
        // Any status change redraws every row through the adapter instead of updating this row
        // directly.
        adapter.notifyDataSetChanged()
    }

    override fun onSetUpView() {
        // operate_type: 1 = sign up, 2 = hired
        val operateType = message.getIntAttribute("operate_type", -1)
        val jobName = message.getStringAttribute("job_name", "")
        when (message.direct()) {
            EMMessage.Direct.RECEIVE -> when (operateType) {
                // Example: a received message with operate_type 1 and job_name "Cook" shows
                // sign_up_receiver_tips formatted with "Cook"; with an empty job_name the fixed
                // fallback is shown instead.
                1 -> signUpTips?.setText(
                    if (jobName.isNullOrEmpty()) "对方已成功报名" else context.getString(
                        R.string.sign_up_receiver_tips,
                        jobName
                    )
                )
                2 -> signUpTips?.setText(
                    if (jobName.isNullOrEmpty()) "你已被对方录用" else context.getString(
                        R.string.hire_receiver_tips,
                        jobName
                    )
                )
            }
            EMMessage.Direct.SEND -> when (operateType) {
                1 -> signUpTips?.setText(
                    if (jobName.isNullOrEmpty()) "报名成功" else context.getString(
                        R.string.sign_up_sent_tips,
                        jobName
                    )
                )
                2 -> signUpTips?.setText(
                    if (jobName.isNullOrEmpty()) "录用成功" else context.getString(
                        R.string.hire_sent_tips,
                        jobName
                    )
                )
            }
        }
    }

}
