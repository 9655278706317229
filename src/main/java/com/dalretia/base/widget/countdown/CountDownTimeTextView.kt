/*
 * Shows the time left until endTime as HH:MM:SS, driven by CountDownTimeManager ticks. The view
 * registers on construction and when its window becomes visible, and unregisters when the window
 * is hidden. isAllowTimer decides whether a tick redraws. Text updates are posted to the main
 * thread.
 */
package com.dalretia.base.widget.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dalretia.base.utils.AppExecutors
import com.dalretia.base.utils.LogUtils

/**
 * 倒计时控件
 */
class CountDownTimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : TextView(context, attrs, style), OnTimerListener {

    /**
     * 结束时间
     */
    var endTime = -1L
        set(value) {
            field = value
            // Redraws at once from the current second; has no effect while isAllowTimer is false.
            onTimer(CountDownTimeManager.instance.nowTime)
        }

    /**
     * 是否允许计时
     */
    var isAllowTimer = false

    var onTimeEndListener: OnTimeEndListener? = null
    /**
     * 开时计时循环的监听
     */
    fun start() {
        isAllowTimer = true
    }

    /**
     * 暂停计时循环
     */
    fun stop() {
        isAllowTimer = false
    }

    override fun onTimer(millsTime: Long) {
        // -1 means no end time has been set, so nothing is drawn.
        if (endTime == -1L) return
        if (!isAllowTimer) return
        var countDownTime = endTime - millsTime
        // A past end time is clamped to 0. An endTime of 0 keeps the negative value, and both
        // cases reach the expired branch.
        if (countDownTime <= 0) {
            if (endTime != 0L)
                countDownTime = 0L
        }
        // setTimeView runs inside the posted block, so the OnTimeEndListener callbacks fire on the
        // main thread.
        AppExecutors().mainThread.execute { text = setTimeView(countDownTime) }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            CountDownTimeManager.instance.addOnTimerListener(this)
        } else {
            CountDownTimeManager.instance.removeListener(this)
        }
    }

    private fun setTimeView(time: Long): String {
        LogUtils.i("当前计时器剩余时间 $time")
        return if (time > 0) {
            // For example, 3725 s gives 1 h, 125 % 3600 / 60 = 2 min and 5 s, shown as "01:02:05".
            // Hours are not capped.
            val hours = time / 3600
            val houseStr = if (hours < 10) "0$hours" else hours.toString() + ""
            val minute = time % 3600 / 60
            val minutesStr = if (minute < 10) "0$minute" else minute.toString() + ""
            val second = time % 60
            val secondStr = if (second < 10) "0$second" else second.toString() + ""
            onTimeEndListener?.onTimeGo()
            "$houseStr:$minutesStr:$secondStr"
        } else {
            onTimeEndListener?.onTimeEnd()
            // Later ticks then return early and do not repeat onTimeEnd until start() is called.
            stop()
            "已过期"
        }
    }

    init {
        start()
        CountDownTimeManager.instance.addOnTimerListener(this)
    }

    interface OnTimeEndListener {

        fun onTimeEnd()

        fun onTimeGo()
    }
}
