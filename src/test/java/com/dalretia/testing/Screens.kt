package com.dalretia.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.sharesdk.framework.Platform
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity

val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * The screens a test starts, as the system starts them (created, started, resumed, shown), and
 * destroyed after the test (closeAll in @After) so that what they observe on the app-wide event
 * bus (login, profile changes) does not reach them in the next test; closeAll also lets the app's
 * background work finish (finishBackgroundWork) before the test's environment goes.
 */
object Screens {
    private val shown = mutableListOf<ActivityController<*>>()

    fun <T : Activity> controller(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().also { shown.add(it) }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T = controller(cls, intent).get()

    /** The activity the app started next (by intent, for a result or by route), built and shown. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = nextStarted(cls.simpleName)
        check(intent.component?.className == cls.name) { "expected ${cls.simpleName}, started: $intent" }
        return start(cls, intent)
    }

    /** Hosts a fragment (a tab of the main screen) in a plain activity, as the main screen does. */
    fun <F : Fragment> host(fragment: F): F {
        start(AppCompatActivity::class.java).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun closeAll() {
        shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shown.clear()
        finishBackgroundWork()
    }
}

/** The intent of the activity the app starts next (its own screen or another app), waiting for it. */
fun nextStarted(message: String = "the next screen"): Intent {
    waitUntil(message = message) { shadowOf(app).peekNextStartedActivity() != null }
    return shadowOf(app).nextStartedActivity
}

/** The activity a screen starts next for a result (a picker, a menu...), waiting for it. */
fun nextStartedForResult(message: String = "a screen for a result"): ShadowActivity.IntentForResult {
    waitUntil(message = message) { shadowOf(app).peekNextStartedActivityForResult() != null }
    return shadowOf(app).nextStartedActivityForResult
}

/** Hands the result this screen set back to the screen that started it for a result, as the system does. */
fun Activity.returnTo(caller: Activity) {
    shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)
}

/** The WeChat (com.tencent.mm), QQ (com.tencent.mobileqq) or a map app is on the phone. */
fun installClient(pkg: String) {
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
}

/** The client app reports a share (or the opened mini program) done. */
fun clientAnswers(platform: String) {
    app.sendBroadcast(Intent(Platform.ACTION_RESULT).putExtra("platform", platform).putExtra("result", "complete"))
    settle()
}
