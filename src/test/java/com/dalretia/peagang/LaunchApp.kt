package com.dalretia.peagang

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.MediaStore
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalretia.testing.TestServer
import com.dalretia.testing.allViews
import com.dalretia.testing.finishBackgroundWork
import com.dalretia.testing.passTime
import com.dalretia.testing.picture
import com.dalretia.testing.press
import com.dalretia.testing.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowSensor
import java.io.File

/**
 * Starts the app as its users do, with Robolectric as the device and the server stand-in on 127.0.0.1
 * as its backend: the manifest's MAIN/LAUNCHER activity, then each activity that is started, in the
 * order started; a screen that finishes hands its result to the one that started it for a result.
 * The device has a proximity sensor, and its user allows the permissions the app asks for. After
 * each step the device runs for two seconds of app time; every screen is printed with the toasts it
 * showed and saved as a PNG under target/screenshots. Optional steps, comma-separated in -Dclicks: a
 * view id to tap as a finger does (in the dialog or popup in front, else the screen; a disabled view
 * does nothing, and a second tap waits out the app's double-tap guard), `id=text` to type into a field,
 * `id!` to press the keyboard's action key (search, done) in a field, `id~` to touch and hold a view,
 * `id[n]` to tap row n of a list (or the n-th view that can be tapped in another view: a calendar's
 * days), `id[end]` to swipe a list up to its end, `pick` (answer the request handed to another app for a
 * picture, or the camera, with a small picture made here), `back`, `next` (the next page of a pager),
 * `wait` (five more seconds), `restart` (close the app and open it again from the launcher).
 *   mvn -q test -Dtest=LaunchApp -Dclicks=mTvAgree,next,next,wait,mClUser
 * (not a *Test class, so a plain `mvn test` does not run it)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    private val app = RuntimeEnvironment.getApplication()
    private var step = 0
    private var toasts = 0
    /** The task's activities, the one in front last. */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    private val activity: Activity get() = stack.last().get()
    /** Who started an activity for a result, and the request; the last request handed to another app. */
    private val callers = mutableMapOf<Activity, Pair<Activity, IntentForResult>>()
    private var handedOut: Pair<Activity, IntentForResult>? = null
    private val pictureRequests = listOf(Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK, MediaStore.ACTION_IMAGE_CAPTURE)

    @Test
    fun launch() {
        println("=== server stand-in: ${TestServer.start().url()}")
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY))
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity")
        start(launch)
        val steps = System.getProperty("clicks", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        for (name in steps) {
            println("> $name")
            when (name) {
                "back" -> activity.onBackPressed()
                "next" -> (allViews(activity.window.decorView).firstOrNull { it is ViewPager } as ViewPager?)?.let { it.setCurrentItem(it.currentItem + 1, false) }
                "wait" -> passTime(5000)
                "pick" -> pick()
                "restart" -> {
                    while (stack.isNotEmpty()) close()
                    start(launch)
                    continue
                }
                else -> {
                    val (id, arg) = Regex("([^=!~\\[]+)(?:=(.*)|\\[(\\d+|end)]|!|~)?").matchEntire(name)!!.destructured.let { (i, t, n) -> i to t.ifEmpty { n } }
                    val view = view(id)
                    when {
                        name.contains('=') -> (view as TextView).text = arg
                        name.endsWith('!') -> (view as TextView).onEditorAction((view.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it != 0 } ?: EditorInfo.IME_ACTION_DONE)
                        arg == "end" -> swipeToEnd(generateSequence(view) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) } ?: view)
                        arg.isNotEmpty() -> touch((view as? RecyclerView)?.let { it.findViewHolderForAdapterPosition(arg.toInt())!!.itemView }
                            ?: allViews(view).filter { it !== view && it.isShown && it.isClickable && it.isEnabled }[arg.toInt()])
                        name.endsWith('~') -> if (!view.performLongClick()) println("=== nothing happens on a long press")
                        else -> touch(view)
                    }
                }
            }
            follow()
        }
        finishBackgroundWork()
    }

    /**
     * A finger on the view's centre: the deepest clickable view there gets the tap, else the nearest
     * clickable parent; disabled, it does nothing. A check box, radio button or switch answers by its checked
     * state; a view that answers nothing gets a line saying so, and the run goes on.
     */
    private fun touch(view: View) {
        fun hit(v: View, x: Float, y: Float): View? {
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) {
                val c = v.getChildAt(i)
                val cx = x + v.scrollX - c.left
                val cy = y + v.scrollY - c.top
                if (c.visibility == View.VISIBLE && cx >= 0 && cy >= 0 && cx < c.width && cy < c.height) hit(c, cx, cy)?.let { return it }
            }
            return v.takeIf { it.isClickable }
        }
        val target = hit(view, view.width / 2f, view.height / 2f) ?: generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.isClickable }
        when {
            target == null -> println("=== nothing happens: nothing there answers a tap")
            !target.isEnabled -> println("=== nothing happens: it is disabled")
            else -> {
                val checked = (target as? Checkable)?.isChecked
                if (!target.press() && checked == (target as? Checkable)?.isChecked) println("=== nothing happens: nothing answers the tap")
            }
        }
    }

    /** A finger swipes up on the list until it is at its end (the bars above it collapse first). */
    private fun swipeToEnd(list: View) {
        val x = list.width / 2f
        repeat(50) {
            val time = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, list.height * 0.9f, 0))
            for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x, list.height * (0.9f - 0.08f * i), 0))
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, list.height * 0.1f, 0))
            passTime(300)
            if (!list.canScrollVertically(1)) return
        }
    }

    /** The first shown view with this id in the windows in front (dialogs, popups), else on the screen. */
    private fun view(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return (Screen.windows(activity).reversed() + activity.window.decorView)
            .firstNotNullOfOrNull { window -> allViews(window).firstOrNull { it.id == id && it.isShown } }
            ?: error("no view #$name on ${activity.javaClass.name}")
    }

    /** The user allows what the app asks for in the system's permission dialog. */
    private fun allow(caller: Activity, request: IntentForResult) {
        val names = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        println("=== the user allows: ${names.joinToString()}")
        shadowOf(app).grantPermissions(*names)
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size)))
    }

    /** The other app (gallery, file picker or camera) hands back a picture made on this machine. */
    private fun pick() {
        val (caller, request) = handedOut ?: error("no request for a picture was handed to another app")
        handedOut = null
        val picture = picture("picked-$step")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        if (output != null) app.contentResolver.openOutputStream(output)!!.use { out -> File(picture.path!!).inputStream().use { it.copyTo(out) } }
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, if (output != null) null else Intent().setData(picture))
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
        stack.lastOrNull()?.let { before -> before.pause().stop(); if (before.get().isFinishing) answer(close()) }
        stack.add(Robolectric.buildActivity(cls.asSubclass(Activity::class.java), intent).setup())
    }

    private fun close(): Activity =
        stack.removeAt(stack.size - 1).apply { if (!get().isFinishing) get().finish() }.pause().stop().destroy().get()

    /** A finished activity's result goes to the activity that started it for a result, as the system does. */
    private fun answer(done: Activity) {
        val (caller, request) = callers.remove(done) ?: return
        if (request.requestCode >= 0 && stack.any { it.get() === caller })
            shadowOf(caller).receiveResult(request.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /**
     * Runs the device, then moves on as the system would: to the activities that were started, in
     * the order started, or back to the one below when the one in front finished.
     */
    private fun follow() {
        passTime(2000)
        while (stack.isNotEmpty()) {
            val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().reversed()
            shadowOf(app).clearNextStartedActivities()
            if (started.isEmpty()) {
                if (!activity.isFinishing) break
                val done = close()
                stack.lastOrNull()?.restart()?.also { answer(done) }?.resume()
            } else {
                val caller = activity
                for (request in started) {
                    val next = request.intent
                    val target = next.component ?: app.packageManager.resolveActivity(next, 0)?.activityInfo
                        ?.let { android.content.ComponentName(it.packageName, it.name) }
                    if (target == null || target.packageName != app.packageName) {
                        println("=== handed to another app: $next")
                        if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) allow(caller, request)
                        if (next.action in pictureRequests && request.requestCode >= 0) handedOut = caller to request
                        continue
                    }
                    open(Intent(next).setComponent(target))
                    callers[activity] = caller to request
                }
            }
            passTime(2000)
        }
        show()
    }

    private fun show() {
        val shown = shadowOf(app).shownToasts
        shown.drop(toasts).forEach { toast -> println("=== toast: " + texts(toast.view!!).filter(String::isNotBlank).joinToString(" ")) }
        toasts = shown.size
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
