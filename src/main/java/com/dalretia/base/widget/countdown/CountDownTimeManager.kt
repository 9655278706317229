/*
 * Runs one shared Timer that ticks once per second and sends each tick to every registered
 * OnTimerListener, passing the current time in whole seconds. Adding a listener to an empty pool
 * starts the timer, and removing the last one stops it. Each new listener is also called once
 * right away. listenerPool is the shared state, locked on itself. Ticks loop over a copy of it, so
 * callbacks may add or remove listeners during a tick.
 */
package com.dalretia.base.widget.countdown

import com.dalretia.base.utils.LogUtils
import java.util.Timer
import java.util.TimerTask

/**
 * 统一时间管理器
 */
class CountDownTimeManager private constructor() {

    private val listenerPool = mutableListOf<OnTimerListener>()
    private var timer: Timer? = null
    private var task: TimerTask? = null

    /**
     * 添加定时任务
     * @param onTimerListener 需要添加的监听事件
     */
    fun addOnTimerListener(onTimerListener: OnTimerListener) {
        // The empty check, start() and add all run under one lock, so two concurrent first
        // registrations cannot both start a timer.
        synchronized(listenerPool) {
            if (listenerPool.isEmpty())
                start()
            if (!listenerPool.contains(onTimerListener))
                listenerPool.add(onTimerListener)
        }
        // Runs outside the lock and gives the new listener the current second at once, instead of
        // after a wait of up to a second.
        notice(onTimerListener)
    }

    /**
     * 移除定时
     * @param onTimerListener 需要取消的定时
     */
    fun removeListener(onTimerListener: OnTimerListener) {
        synchronized(listenerPool) {
            if (listenerPool.contains(onTimerListener))
                listenerPool.remove(onTimerListener)
            if (listenerPool.isEmpty())
                stop()
        }
    }

    /**
     * 开启时间管理器
     */
    fun start() {
        try {
            task =
                object : TimerTask() {
                    override fun run() {
                        noticeAll()
                    }
                }
            timer = Timer()
            // The first run has no delay and later runs come every 1000 ms, all on the Timer's own
            // background thread.
            timer?.schedule(task!!, 0, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.i(e.printStackTrace())
        }
        LogUtils.i("开始计时")
    }

    /**
     * 停止定时器
     */
    fun stop() {
        synchronized(listenerPool) { listenerPool.clear() }
        timer?.cancel()
        task?.cancel()
        LogUtils.i("停止计时器")
    }

    /**
     * 通知某一个事件
     * @param onTimerListener 需要通知的事件
     */
    private fun notice(onTimerListener: OnTimerListener) {
        onTimerListener.onTimer(nowTime)
    }

    /**
     * 通知所有已经保存的事件
     */
    private fun noticeAll() {
        // Read once so that every listener in a tick gets the same second.
        val nowTime = nowTime
        try {
            for (onTimerListener in synchronized(listenerPool) { listenerPool.toMutableList() }) {
                onTimerListener.onTimer(nowTime)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 当前时间（秒）
     */
    val nowTime: Long
        get() = System.currentTimeMillis() / 1000

    companion object {

        /**
         * Built on first access under a lock, so concurrent first callers share one manager.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CountDownTimeManager()
        }

        @JvmName("instanceOf") fun getInstance() = instance
    }
}
