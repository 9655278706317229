package com.dalretia.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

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
