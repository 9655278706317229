package com.dalretia.peagang

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalretia.testing.TestServer
import com.dalretia.testing.allViews
import com.dalretia.testing.passTime
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its users do, with Robolectric as the device and the server stand-in on 127.0.0.1
 * as its backend: the manifest's MAIN/LAUNCHER activity, then each activity that is started. After
 * each step the device runs for two seconds of app time; every screen is printed and saved as a PNG
 * under target/screenshots. Optional steps, comma-separated in -Dclicks: a view id to tap (in the
 * dialog on top, else the screen), `id=text` to type into a field, `id[n]` to tap row n of a list,
 * `back`, `next` (the next page of a pager), `wait` (five more seconds), `restart` (close the app
 * and open it again from the launcher).
 *   mvn -q test -Dtest=LaunchApp -Dclicks=mTvAgree,next,next,wait,mClUser
 * (not a *Test class, so a plain `mvn test` does not run it)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    private val app = RuntimeEnvironment.getApplication()
    private var step = 0
    /** The task's activities, the one in front last. */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val activity: Activity get() = stack.last().get()

    @Test
    fun launch() {
        println("=== server stand-in: ${TestServer.start().url()}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        start(launch)
        val steps = System.getProperty("clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for (name in steps) {
            println("> $name")
            when (name) {
                "back" -> activity.onBackPressed()
                "next" -> (allViews(activity.window.decorView).firstOrNull { it is ViewPager } as ViewPager?)?.let { it.currentItem = it.currentItem + 1 }
                "wait" -> passTime(5000)
                "restart" -> {
                    while (stack.isNotEmpty()) close()
                    start(launch)
                    continue
                }
                else -> {
                    val (id, arg) = Regex("([^=\\[]+)(?:=(.*)|\\[(\\d+)])?").matchEntire(name)!!.destructured.let { (i, t, n) -> i to t.ifEmpty { n } }
                    val view = view(id)
                    when {
                        name.contains('=') -> (view as TextView).text = arg
                        arg.isNotEmpty() -> (view as RecyclerView).findViewHolderForAdapterPosition(arg.toInt())!!.itemView.performClick()
                        else -> view.performClick()
                    }
                }
            }
            follow()
        }
    }

    private fun view(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return Screen.top(activity).findViewById(id) ?: activity.findViewById(id) ?: error("no view #$name on ${activity.javaClass.name}")
    }

    private fun start(intent: Intent) {
        open(intent)
        follow()
    }

    /**
     * The started activity comes to the front and the one before stops (and goes, if it finished); a
     * singleTask activity already in the task gets the intent instead, and those above it go.
     */
    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className)
        val existing = stack.indexOfFirst { it.get().javaClass == cls }
        if (existing >= 0 && app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            while (stack.size > existing + 1) close()
            stack.last().newIntent(intent).restart().resume()
            return
        }
        stack.lastOrNull()?.let { before -> before.pause().stop(); if (before.get().isFinishing) close() }
        stack.add(Robolectric.buildActivity(cls.asSubclass(Activity::class.java), intent).setup())
    }

    private fun close() {
        stack.removeAt(stack.size - 1).apply { if (!get().isFinishing) get().finish() }.pause().stop().destroy()
    }

    /**
     * Runs the device, then moves on as the system would: to the activity that was started, or back to
     * the one below when the one in front finished.
     */
    private fun follow() {
        passTime(2000)
        while (stack.isNotEmpty()) {
            val next = shadowOf(app).nextStartedActivity
            if (next == null) {
                if (!activity.isFinishing) break
                close()
                stack.lastOrNull()?.restart()?.resume()
            } else {
                val target = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                    ?.let { android.content.ComponentName(it.packageName, it.name) }
                if (target == null || target.packageName != app.packageName) {
                    println("=== handed to another app: $next")
                    continue
                }
                open(Intent(next).setComponent(target))
            }
            passTime(2000)
        }
        show()
    }

    private fun show() {
        if (stack.isEmpty()) {
            println("=== screen $step: none, the app is closed")
            step++
            return
        }
        println("=== screen $step: ${activity.javaClass.name}")
        print(Screen.dump(activity))
        println("=== screenshot: ${Screen.snap(activity, "launch-$step-${activity.javaClass.simpleName}").absolutePath}")
        step++
    }
}
