/*
 * Renders a chat row for a request to exchange WeChat or phone contacts, picking a received or
 * sent layout by message direction. Once the views are found, onSetUpView reads contact_type and
 * is_can_operate from the message attributes. The received row sets a type-specific prompt and
 * icon and enables its agree and refuse buttons only when operation is allowed, while the sent row
 * shows only a type-specific tip. Button taps go to the adapter's child-click listener, and the
 * class is open so subclasses can reuse this flow.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.graphics.Color
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.dalretia.base.extend.onClick
import com.dalretia.imcenter.R
import com.dalretia.imcenter.adapter.EaseMessageAdapter

/**
 * 聊天页面-微信、手机号 交换
 */
open class EaseChatRowExChange(
    context: Context,
    message: EMMessage,
    position: Int,
    adapter: BaseAdapter
) : EaseChatRow(context, message, position, adapter) {

    protected var exchangeIcon: ImageView? = null
    protected var exchangeTipTv: TextView? = null
    protected var agreeTv: TextView? = null
    protected var refuseTv: TextView? = null
    private val TAG = "EaseChatRowExChange"

    override fun onInflateView() {
        inflater.inflate(
            if (message.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_row_received_exchange
            else R.layout.ease_row_sent_exchange, this
        )
    }

    override fun onFindViewById() {
        exchangeIcon = findViewById(R.id.exchangeIcon)
        exchangeTipTv = findViewById(R.id.exchangeTips)
        // Unlike the employ row, these views use the agreeTv and refuseTv ids from the exchange
        // layouts.
        agreeTv = findViewById(R.id.agreeTv)
        refuseTv = findViewById(R.id.refuseTv)
    }

    override fun setClickListener() {
        super.setClickListener()
        // Each tap passes the message, the tapped view and the row position. If the adapter is not
        // an EaseMessageAdapter or has no listener, the tap is dropped.
        agreeTv?.onClick {
            (adapter as? EaseMessageAdapter)?.onChildClickListener?.onClick(message, agreeTv, position)
        }

        refuseTv?.onClick {
            (adapter as? EaseMessageAdapter)?.onChildClickListener?.onClick(message, refuseTv, position)
        }
    }

    override fun onSetUpView() {
        // type 1-微信；2-手机号码
        val contactType = message.getIntAttribute("contact_type", -1)
        val canOperate = message.getIntAttribute("is_can_operate", -1)
        when (message.direct()) {
            EMMessage.Direct.RECEIVE -> {  //接收
                // A contact_type other than 1 or 2, including the default -1, leaves the prompt
                // text and icon unchanged.
                when (contactType) {
                    2 -> {
                        exchangeTipTv?.text = context.getString(R.string.exchange_phone_title)
                        exchangeIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_phone_icon))
                    }
                    1 -> {
                        exchangeTipTv?.text = context.getString(R.string.exchange_wechat_title)
                        exchangeIcon?.setImageDrawable(context.resources.getDrawable(R.drawable.ic_wechat_icon))
                    }
                }
                // Only is_can_operate equal to 1 enables the buttons; otherwise both are disabled
                // and shown in the grey colour.
                val status = if (canOperate == 1) true else false
                agreeTv?.isEnabled = status
                refuseTv?.isEnabled = status

                agreeTv?.setTextColor(Color.parseColor(if (status) "#5AD199" else "#BDBDBE"))
                refuseTv?.setTextColor(Color.parseColor(if (status) "#FF5A50" else "#BDBDBE"))


            }
            EMMessage.Direct.SEND -> {  //发送
                // As on the received side, an unknown type sets no tip.
                when (contactType) {
                    2 -> exchangeTipTv?.text = context.getString(R.string.exchange_phone_tips)
                    1 -> exchangeTipTv?.text = context.getString(R.string.exchange_wechat_tips)
                }
            }
        }
    }

    /**
     * Message updates do not change this row.
     */
    override fun onViewUpdate(msg: EMMessage) {

    }

}
