/*
 * UI-thread task for a shared phone number: it enables phone exchange, sets the card's mobile
 * status to 1 if present and relabels the phone text view.
 */
package com.dalretia.imcenter.ui

import android.widget.TextView
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.R

class PhoneShownTask(private val observer: ChatMessageObserver<EMMessage>) : Runnable {
    override fun run() {
        observer.fragment.isCanExchangePhone = true
        observer.fragment.baseInfo?.mobile?.status = 1
        observer.fragment.requireView().findViewById<TextView>(R.id.phoneText).text = "查看电话"
    }
}
