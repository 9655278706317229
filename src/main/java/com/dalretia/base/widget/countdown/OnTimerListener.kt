/*
 * Callback that CountDownTimeManager calls on each tick with the current second.
 */
package com.dalretia.base.widget.countdown

/**
 * 定时器回调
 */
interface OnTimerListener {

    fun onTimer(millsTime: Long)
}
