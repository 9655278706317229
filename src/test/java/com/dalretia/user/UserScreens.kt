package com.dalretia.user

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.sharesdk.framework.Platform
import com.dalretia.base.R
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.dalretia.stubserver.BackendServer

/**
 * What the user module's tests do on screen: start a screen from the intent its caller sent, type,
 * tap, read the toast the app shows (its own toast view) and answer a sign-in in the WeChat or QQ
 * client app.
 */
object UserScreens {

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    private val shown = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        controller(cls, intent).get()

    fun <T : Activity> controller(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().also { shown.add(it) }

    /**
     * Destroys the screens a test started, so that what they observe on the app-wide event bus
     * (login, profile changes) does not reach them in the next test.
     */
    fun closeAll() {
        shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shown.clear()
    }

    /** The intent of the activity the app starts next (its own screen or another app). */
    fun nextStarted(): Intent {
        waitUntil(message = "an activity started") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The activity the app started next (by intent or route), built and shown. */
    fun <T : Activity> next(cls: Class<T>): T {
        waitUntil(message = "${cls.simpleName} started") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        check(intent?.component?.className == cls.name) { "expected ${cls.simpleName}, started: $intent" }
        return start(cls, intent)
    }

    fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
    }

    private val lastTap = mutableMapOf<Int, Long>()

    /** Taps the view; a second tap on the same view waits out the app's 500 ms double-tap guard, as a person does. */
    fun Activity.tap(id: Int) {
        val wait = (lastTap[id] ?: 0L) + 600 - System.currentTimeMillis()
        if (wait > 0) settle(wait)
        lastTap[id] = System.currentTimeMillis()
        check(findViewById<View>(id).performClick()) { "nothing happens on tap" }
    }

    /** Whether the view is enabled, once the screen has bound its state. */
    fun Activity.enabled(id: Int): Boolean {
        settle(50)
        return findViewById<View>(id).isEnabled
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The text of the last toast, waiting for one to show. */
    fun toast(): String {
        waitUntil(message = "a toast") { ShadowToast.getLatestToast() != null }
        return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvCustomToast).text.toString()
    }

    /** Waits for a toast with this text. */
    fun awaitToast(text: String) {
        waitUntil(message = "toast \"$text\"") {
            ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvCustomToast)?.text?.toString() == text
        }
    }

    /** The server's record of a user (its Store, as the tests' TestServer reads it). */
    fun serverUser(mobile: String): com.google.gson.JsonObject? {
        val st = BackendServer.shared().javaClass.getDeclaredField("st").apply { isAccessible = true }.get(BackendServer.shared())
        return st.javaClass.getDeclaredMethod("userByMobile", String::class.java).apply { isAccessible = true }
            .invoke(st, mobile) as com.google.gson.JsonObject?
    }

    /** The phone has already been sent [count] codes this hour (the server then asks for the image code). */
    @Suppress("UNCHECKED_CAST")
    fun codesSentThisHour(mobile: String, count: Int) {
        val st = BackendServer.shared().javaClass.getDeclaredField("st").apply { isAccessible = true }.get(BackendServer.shared())
        val times = st.javaClass.getDeclaredField("codeTimes").apply { isAccessible = true }.get(st) as MutableMap<String, MutableList<Long>>
        times[mobile] = MutableList(count) { System.currentTimeMillis() / 1000 }
    }

    /** The dialog on screen that holds the view [id] (waiting for it). */
    fun dialogWith(id: Int): android.app.Dialog {
        var found: android.app.Dialog? = null
        waitUntil(message = "a dialog") {
            found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
            found != null
        }
        return found!!
    }

    /** Taps the right-hand button (确定 ...) of the dialog on screen. */
    fun confirmDialog() {
        check(dialogWith(R.id.mEasyDialogRight).findViewById<View>(R.id.mEasyDialogRight).performClick())
    }

    /** The WeChat (com.tencent.mm) or QQ (com.tencent.mobileqq) client is on the phone. */
    fun installClient(pkg: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
    }

    /** The client app reports a share (or the opened mini program) done. */
    fun clientAnswers(platform: String) {
        app.sendBroadcast(Intent(Platform.ACTION_RESULT).putExtra("platform", platform).putExtra("result", "complete"))
        settle()
    }

    /** The client app signs the user in and answers the sign-in request with the account's fields. */
    fun clientSignsIn(platform: String, vararg fields: Pair<String, String>) {
        waitUntil(message = "the sign-in request to the client") {
            shadowOf(app).peekNextStartedActivity()?.action == Platform.ACTION_AUTHORIZE
        }
        shadowOf(app).nextStartedActivity
        val answer = Intent(Platform.ACTION_RESULT).putExtra("platform", platform).putExtra("result", "complete")
        fields.forEach { answer.putExtra(it.first, it.second) }
        app.sendBroadcast(answer)
    }
}
