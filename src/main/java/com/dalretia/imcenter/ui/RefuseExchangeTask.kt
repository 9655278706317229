/*
 * UI-thread task for a refused exchange: aType 2 reopens phone exchange, 1 reopens WeChat exchange
 * and any other value changes nothing.
 */
package com.dalretia.imcenter.ui

import com.hyphenate.chat.EMMessage

class RefuseExchangeTask(val observer: ChatMessageObserver<EMMessage>, val aType: Int): Runnable {
    override fun run() {
        when (aType) {
            2 -> {
                observer.fragment.isCanExchangePhone = true
            }

            1 -> {
                observer.fragment.isCanExchangeWechat = true
            }
        }
    }

}
