/*
 * Renders a system tip row whose text depends on the tip_type string attribute and the message
 * direction. Consult tips format the job name into string resources; a sent company consult also
 * adds the chat partner's nickname taken from the adapter. Contact-refusal tips choose one of four
 * fixed resources by contact_type. Employ accept and refuse tips build text from the nickname or
 * job name carried in the message attributes. Unknown tip types, directions or contact types leave
 * the text view unchanged, and status updates do nothing to this row.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.widget.BaseAdapter
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.dalretia.base.base.Common
import com.dalretia.imcenter.R
import com.dalretia.imcenter.adapter.EaseMessageAdapter

class EaseChatRowTips(
    context: Context, message: EMMessage,
    position: Int, adapter: BaseAdapter
) : EaseChatRow(context, message, position, adapter) {
    private var tipsTextView: TextView? = null
    override fun onInflateView() {
        inflater.inflate(R.layout.ease_row_tips, this)
    }

    override fun onFindViewById() {
        // Null until this runs; the later ?. calls then skip setting text.
        tipsTextView = findViewById(R.id.tips)
    }

    override fun onSetUpView() {
        // The default value matches none of the branches, so a message without tip_type sets no
        // text.
        val tipType = message.getStringAttribute("tip_type", "")
        when (tipType) {
            "user_consult" -> {
                // An absent job_name is substituted as empty text into the resource's format.
                val jobName = message.getStringAttribute("job_name", "")
                when (message.direct()) {
                    EMMessage.Direct.RECEIVE -> {
                        tipsTextView?.setText( String.format(context.getString(R.string.user_consult_receiver),jobName))
                    }
                    EMMessage.Direct.SEND -> {
                        tipsTextView?.setText( String.format(context.getString(R.string.user_consult_send),jobName))
                    }
                }
            }
            "refuse_exchange" -> {
                // contact_type: 1 = WeChat, 2 = phone
                val contactType = message.getIntAttribute("contact_type", -1)
                when (message.direct()) {
                    EMMessage.Direct.RECEIVE -> {
                        when (contactType) {
                            1 -> {
                                tipsTextView?.setText(
                                    context.getString(R.string.refuse_exchange_wechat_receiver)
                                )
                            }
                            2 -> {
                                tipsTextView?.setText(
                                    context.getString(R.string.refuse_exchange_phone_receiver)
                                )
                            }
                        }
                    }
                    EMMessage.Direct.SEND -> {
                        when (contactType) {
                            1 -> {
                                tipsTextView?.setText(
                                    context.getString(R.string.refuse_exchange_wechat_sent)
                                )
                            }
                            2 -> {
                                tipsTextView?.setText(
                                    context.getString(R.string.refuse_exchange_phone_sent)
                                )
                            }
                        }
                    }
                }
            }
            "company_consult" -> {
                val jobName =message.getStringAttribute("job_name", "")
                when (message.direct()) {
                    EMMessage.Direct.RECEIVE -> {
                        tipsTextView?.setText(
                            String.format(context.getString(R.string.company_consult_receiver),jobName)
                        )
                    }
                    EMMessage.Direct.SEND -> {
                        // The cast requires the adapter to be an EaseMessageAdapter and throws for
                        // any other adapter. The nickname comes from the chat partner, not from a
                        // message attribute.
                        val nickName=(adapter as EaseMessageAdapter).getToChatUser().getNickname()
                        tipsTextView?.setText(
                            String.format(context.getString(R.string.company_consult_send),nickName,jobName)
                        )
                    }
                }
            }
            "refuse_employ"->{
                // The nickname is read from the message attribute under Common.IM.EXTRA_NICK_NAME;
                // if it is absent, the received text starts without a name.
                val nickName = message.getStringAttribute(
                    Common.IM.EXTRA_NICK_NAME,
                    ""
                )
                when (message.direct()) {
                    EMMessage.Direct.RECEIVE->{
                        tipsTextView?.setText("${nickName}婉拒了你的录用邀请")
                    }
                    EMMessage.Direct.SEND -> {
                        // The sent refusal text is fixed and ignores nickName.
                        tipsTextView?.setText("你拒绝了该职位的录用邀请")
                    }
                }
            }
            "accept_employ" ->{
                val nickName = message.getStringAttribute(
                    Common.IM.EXTRA_NICK_NAME,
                    ""
                )
                when (message.direct()) {
                    EMMessage.Direct.RECEIVE->{
                        tipsTextView?.setText("${nickName}同意了你的录用邀请")
                    }
                    EMMessage.Direct.SEND -> {
                        // jobName is read only on this sent branch; the received accept text uses
                        // the nickname instead.
                        val jobName=message.getStringAttribute("job_name", "")
                        tipsTextView?.setText("你同意了${jobName}的录用邀请，请注意工作时间哦~")
                    }
                }
            }
        }

    }

    /**
     * Left empty, so this row shows no send progress or failure state.
     */
    override fun onViewUpdate(msg: EMMessage) {
    }
}
