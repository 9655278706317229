/*
 * UI-thread task for a shared WeChat contact: it enables WeChat exchange, sets the card's wechat
 * status to 1 if present and relabels the WeChat text view.
 */
package com.dalretia.imcenter.ui

import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.R

class WeChatShownTask(private val observer: ChatMessageObserver<EMMessage>) : Runnable {
    override fun run() {
        observer.fragment.isCanExchangeWechat = true
        observer.fragment.baseInfo?.wechat?.status = 1
        observer.fragment.requireView().findViewById<TextView>(R.id.weChatText).text = "查看微信"
    }
}
