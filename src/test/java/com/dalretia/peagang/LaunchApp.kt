package com.dalretia.peagang

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalretia.testing.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * Starts the app as its users do, with Robolectric as the device and the server stand-in on 127.0.0.1
 * as its backend: the manifest's MAIN/LAUNCHER activity, then each activity that is started. After
 * each step the device runs for two seconds of app time; every screen is printed and saved as a PNG
 * under target/screenshots. Optional steps, comma-separated in -Dclicks: a view id to tap (in the
 * dialog on top, else the screen), `back`, `next` (the next page of a pager), `wait` (five more
 * seconds), `restart` (open the app again from the launcher).
 *   mvn -q test -Dtest=LaunchApp -Dclicks=mTvAgree,next,next,wait,mClUser
 * (not a *Test class, so a plain `mvn test` does not run it)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    private val app = RuntimeEnvironment.getApplication()
    private var step = 0
    private lateinit var controller: ActivityController<out Activity>
    private val activity: Activity get() = controller.get()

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
                "next" -> (find(activity.window.decorView) { it is ViewPager } as ViewPager?)?.let { it.currentItem = it.currentItem + 1 }
                "wait" -> run(5000)
                "restart" -> { start(launch); continue }
                else -> {
                    val id = app.resources.getIdentifier(name, "id", app.packageName)
                    val view = Screen.top(activity).findViewById<View>(id) ?: activity.findViewById(id)
                        ?: error("no view #$name on ${activity.javaClass.name}")
                    view.performClick()
                }
            }
            follow()
        }
    }

    private fun start(intent: Intent) {
        open(intent)
        follow()
    }

    /** The new activity comes to the front; the one before stops, and is destroyed if it finished. */
    private fun open(intent: Intent) {
        val before = if (this::controller.isInitialized) controller else null
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup()
        before?.pause()?.stop()
        if (before?.get()?.isFinishing == true) before.destroy()
    }

    /** Runs the device, then moves on to the activity that was started, as the system would. */
    private fun follow() {
        run(2000)
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            val target = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                ?.let { android.content.ComponentName(it.packageName, it.name) }
            if (target == null || target.packageName != app.packageName) {
                println("=== handed to another app: $next")
                continue
            }
            open(Intent(next).setComponent(target))
            run(2000)
        }
        show()
    }

    private fun run(millis: Long) {
        repeat((millis / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(15)
        }
    }

    private fun show() {
        val closed = if (activity.isFinishing) " (finished: the app is closed)" else ""
        println("=== screen $step: ${activity.javaClass.name}$closed")
        print(Screen.dump(activity))
        println("=== screenshot: ${Screen.snap(activity, "launch-$step-${activity.javaClass.simpleName}").absolutePath}")
        step++
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
