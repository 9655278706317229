package com.dalretia.setting

import com.dalretia.stubserver.BackendServer
import com.google.gson.JsonObject

/**
 * What the server stand-in now holds, for the setting and message tests: its tables are read as
 * they are (the server keeps them in memory).
 */
object ServerStore {
    private fun store(): Any = field(BackendServer.shared(), "st")!!

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    @Suppress("UNCHECKED_CAST")
    fun tokens() = field(store(), "tokens") as Map<String, Int>

    @Suppress("UNCHECKED_CAST")
    fun users() = field(store(), "users") as Map<Int, JsonObject>

    @Suppress("UNCHECKED_CAST")
    fun messages() = field(store(), "messages") as List<JsonObject>

    @Suppress("UNCHECKED_CAST")
    fun collects() = field(store(), "collects") as MutableList<JsonObject>

    /** The seed data the server answers from (reset() reloads it). */
    fun seed() = field(store(), "seed") as JsonObject
}

/** The text of the last toast (the app's toasts carry their text in a custom view). */
fun latestToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
    ?.findViewById<android.widget.TextView>(com.dalretia.base.R.id.tvCustomToast)?.text?.toString()

/** The dialog the screen shows last (an EasyDialog), once it is up. */
fun shownDialog(): android.app.Dialog {
    com.dalretia.testing.waitUntil(message = "a dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
    return org.robolectric.shadows.ShadowDialog.getLatestDialog()
}

/** The message of an EasyDialog. */
fun android.app.Dialog.message(): String =
    findViewById<android.widget.TextView>(com.dalretia.base.R.id.mEasyDialogMessage).text.toString()

/** Taps the right button of an EasyDialog. */
fun android.app.Dialog.tapRight() {
    findViewById<android.view.View>(com.dalretia.base.R.id.mEasyDialogRight).performClick()
}

/** A finger's tap on the view (unlike performClick, a view that is not clickable ignores it). */
fun android.view.View.touchTap() {
    val now = android.os.SystemClock.uptimeMillis()
    val x = width / 2f
    val y = height / 2f
    dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
}

/**
 * The screens a test opens, destroyed after it so that what they observe on the app-wide event
 * bus does not reach them in the next test.
 */
object Screens {
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun <T : android.app.Activity> open(cls: Class<T>, intent: android.content.Intent? = null): T =
        org.robolectric.Robolectric.buildActivity(cls, intent).setup().also { shown.add(it) }.get()

    fun closeAll() {
        shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shown.clear()
    }
}
