package com.dalretia.testing

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dalretia.base.utils.AppExecutors
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch

/**
 * Runs the main looper and lets background work (network, disk threads) go on until [condition]
 * holds; fails after [timeoutMs]. Returns nothing: assert on what the screen or the server shows.
 */
fun waitUntil(timeoutMs: Long = 10_000, message: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $message")
        Thread.sleep(20)
    }
}

/**
 * Runs the main looper (and background work) for [millis] ms, for things that should NOT happen.
 */
fun settle(millis: Long = 300) {
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Lets [millis] ms of app time pass (timers, delayed steps, countdowns) in steps of 100 ms, with
 * a little real time after each for the server's answers.
 */
fun passTime(millis: Long) {
    repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(15)
    }
}

/** The first value [data] hands its observers (a call's answer, a BaseResp), waiting for it. */
fun <T> firstValue(data: LiveData<T>): T {
    var value: T? = null
    data.observeForever { value = it }
    waitUntil(message = "the answer") { value != null }
    return value!!
}

/**
 * Waits until the app's background thread (diskIO) has run what is queued on it, such as the SDK
 * start-up that App.onCreate hands it. On a device the process outlives that work; here the test's
 * Android environment is torn down after the test, and work that runs later fails on it.
 */
fun finishBackgroundWork() {
    val done = CountDownLatch(1)
    AppExecutors().diskIO.execute { done.countDown() }
    waitUntil(30_000, "the app's background work") { done.count == 0L }
}
