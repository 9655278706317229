/*
 * Renders a chat row for an employment-invitation message, choosing a received or sent layout by
 * the message direction. The views are looked up into nullable fields, which stay null until
 * onFindViewById runs, so every later use goes through a safe call. On the received side, a styled
 * prompt is built from the message's company name, and the agree and refuse buttons are enabled
 * only when the message allows it. Taps on those buttons are handed to the adapter's child-click
 * listener. The sent side shows only a confirmation line.
 */
package com.dalretia.imcenter.widget.chatrow

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.hyphenate.chat.EMMessage
import com.dalretia.base.extend.onClick
import com.dalretia.imcenter.R
import com.dalretia.imcenter.adapter.EaseMessageAdapter

/**
 * 聊天页面-录用邀请
 */
class EaseChatRowEmploy(
    context: Context,
    message: EMMessage,
    position: Int,
    adapter: BaseAdapter
) : EaseChatRow(context, message, position, adapter) {
    protected var exchangeIcon: ImageView? = null
    protected var exchangeTipTv: TextView? = null
    protected var agreeTv: TextView? = null
    protected var refuseTv: TextView? = null
    private val TAG = "EaseChatRowEmploy"

    override fun onInflateView() {
        // The sent side reuses the exchange row's sent layout, so that layout must provide the
        // exchangeTips view; the agree and refuse views may be absent there, which the safe calls
        // tolerate.
        inflater.inflate(
            if (message.direct() == EMMessage.Direct.RECEIVE) R.layout.ease_row_received_employ
            else R.layout.ease_row_sent_exchange, this
        )
    }

    override fun onFindViewById() {
        exchangeIcon = findViewById(R.id.exchangeIcon)
        exchangeTipTv = findViewById(R.id.exchangeTips)
        agreeTv = findViewById(R.id.agreeEmployTv)
        refuseTv = findViewById(R.id.refuseEmployTv)
    }

    override fun setClickListener() {
        super.setClickListener()
        // Both buttons report the same message and position, and the listener tells agree from
        // refuse by the view passed. Nothing happens when the adapter is not an EaseMessageAdapter
        // or no listener is set.
        agreeTv?.onClick {
            (adapter as? EaseMessageAdapter)?.onChildClickListener?.onClick(message, agreeTv, position)
        }

        refuseTv?.onClick {
            (adapter as? EaseMessageAdapter)?.onChildClickListener?.onClick(message, refuseTv, position)
        }
    }

    override fun onSetUpView() {
        // A missing company_name falls back to the default text, so the span offsets below always
        // have a name to measure.
        val companyName = message.getStringAttribute("company_name", "暂无")
        val canOperate = message.getIntAttribute("is_can_operate", -1)  //1-企业可操作
        when (message.direct()) {
            EMMessage.Direct.RECEIVE -> {  //  接收
                // The text is the name plus eight fixed characters, and the spans split it by
                // offsets. For example, with a name of length 2, the highlighted 录用 runs from 6 to
                // 8 and the last span ends at 10, the full length.
                val span = SpannableString("${companyName}向你发起录用邀请")
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#22272E")),
                    0,
                    companyName.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#22272E")),
                    companyName.length,
                    companyName.length + 4,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#5AD199")),
                    companyName.length + 4,
                    companyName.length + 6,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#22272E")),
                    companyName.length + 6,
                    companyName.length + 8,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Bold is layered over the name's range on top of its colour span.
                span.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    companyName.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                exchangeTipTv?.text = span

                // Only a value of 1 enables the buttons. The default -1 for a missing attribute,
                // or any other value, disables both and greys their text.
                val status = if (canOperate == 1) true else false
                agreeTv?.isEnabled = status
                refuseTv?.isEnabled = status

                agreeTv?.setTextColor(Color.parseColor(if (status) "#5AD199" else "#BDBDBE"))
                refuseTv?.setTextColor(Color.parseColor(if (status) "#FF5A50" else "#BDBDBE"))

            }
            EMMessage.Direct.SEND -> { //发送

                exchangeTipTv?.text = "${companyName}的录用邀请已发送"

            }
        }
    }

    /**
     * Updates to the message leave this row as it is.
     */
    override fun onViewUpdate(msg: EMMessage) {

    }

}
