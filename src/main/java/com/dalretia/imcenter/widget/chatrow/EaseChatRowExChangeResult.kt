/*
 * Renders a chat row showing the outcome of a contact exchange, either a WeChat ID or a phone
 * number, read from the message's attributes. Setup picks the icon, button labels and title text
 * from the contact type. The two buttons hand taps to the message adapter's child click listener,
 * along with the message and the row position, so the host screen decides what each button does.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.view.View
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.dalretia.base.extend.onClick
import com.dalretia.imcenter.R
import com.dalretia.imcenter.adapter.EaseMessageAdapter

class EaseChatRowExChangeResult : EaseChatRow {
    var copyIcon: ImageView? = null
    var copyTips: TextView? = null
    var tv1: TextView? = null
    var tv2: TextView? = null
    var line2: View? = null

    constructor(context: Context, message: EMMessage, position: Int, adapter: BaseAdapter) : super(
        context,
        message,
        position,
        adapter
    ) {
    }

    override fun onInflateView() {
        inflater.inflate(R.layout.ease_row_exchange_result, this)
    }

    override fun onFindViewById() {
        copyIcon = findViewById(R.id.copyIcon)
        copyTips = findViewById(R.id.copyTips)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        line2 = findViewById(R.id.line2)
    }

    override fun setClickListener() {
        super.setClickListener()
        // Taps are forwarded only when the adapter is an EaseMessageAdapter with a listener set;
        // otherwise nothing happens. The view passed lets the listener tell the two buttons apart.
        tv1?.onClick {
            if (adapter is EaseMessageAdapter) {
                val onChildClickListener = (adapter as EaseMessageAdapter).getOnChildClickListener()
                onChildClickListener?.onClick(message, tv1, position)
            }
        }
        tv2?.onClick {
            if (adapter is EaseMessageAdapter) {
                val onChildClickListener = (adapter as EaseMessageAdapter).getOnChildClickListener()
                onChildClickListener?.onClick(message, tv2, position)
            }
        }
    }


    override fun onViewUpdate(msg: EMMessage) {
        // Any status change redraws the whole list, not just this row.
        adapter.notifyDataSetChanged()
    }


    override fun onSetUpView() {
        //交换结果 联系方式 类型
        /**
         * TYPE_WECHAT = 1
         * TYPE_PHONE = 2
         */
        val contactType = message.getIntAttribute("contact_type", -1)
        val fromValue = message.getStringAttribute("from_value", null)
        val toValue = message.getStringAttribute("to_value", null)
        // The row shows the other party's value: a received message uses from_value, a sent one
        // uses to_value.
        var contactValue = if (message.direct() == EMMessage.Direct.RECEIVE) {
            fromValue
        } else {
            toValue
        }

        // Any other contact type, including the -1 default for a missing attribute, leaves the
        // views as the layout inflated them.
        when (contactType) {
            //微信
            1 -> {
                copyTips?.text = context.getString(R.string.exchange_wechat_result_title)
                copyIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_wechat_icon))
                tv1?.setText(context.getString(R.string.copy_wechat_label))
                // This formatted title, with the contact value filled in, replaces the plain one
                // set above.
                copyTips?.text =
                    context.getString(R.string.exchange_wechat_result_title, contactValue)
            }
            // Phone results label both buttons, while the WeChat case labels only tv1.
            2 -> {
                copyIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_phone_icon))
                tv1?.setText(context.getString(R.string.call_tel_label))
                tv2?.setText(context.getString(R.string.send_msg_label))
                copyTips?.text =
                    context.getString(R.string.exchange_phone_result_title, contactValue)
            }
        }

    }
}
