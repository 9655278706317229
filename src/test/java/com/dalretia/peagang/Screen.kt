/*
 * Shows what a test's device displays, as a PNG and as a text listing. windows() reads the window
 * manager's list of root views through reflection. It keeps the roots that are shown, are not the
 * activity's own decor view, and whose context chain of ContextWrapper base contexts leads back to
 * the activity. snap() and dump() both start from the decor view and then go through those roots
 * in list order, so a window later in the list paints over earlier ones in the PNG and comes after
 * them in the text.
 */
package com.dalretia.peagang

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.TextView
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** What the device shows: the activity's window and the dialogs and popups over it, as text and as a PNG (NATIVE graphics). */
object Screen {

    /** The dialog and popup windows showing over the activity, the one in front last. */
    fun windows(activity: Activity): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").filter { root ->
            root !== activity.window.decorView && root.isShown &&
                generateSequence(root.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }

    fun snap(activity: Activity, name: String): File {
        // The folder comes from the system property screenshot.dir, with target/screenshots as the
        // default, and is created if it is missing. A second snap with the same name writes over
        // the first file.
        val out = File(File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }, "$name.png")
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, so the activity must already be laid
        // out: createBitmap rejects a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (window in windows(activity)) {
            val params = window.layoutParams as WindowManager.LayoutParams
            // A window that dims what is behind it darkens everything drawn so far with
            // translucent black before the window itself is drawn, so the dim covers the activity
            // and any earlier windows but not this one.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(0x99000000.toInt())
            val at = Rect()
            // This places the window inside a full-screen rect by its gravity and x/y offsets. For
            // example, gravity CENTER with a 400×200 window on a 1080×1920 root and no offsets
            // gives left 340 and top 860.
            Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), params.x, params.y, at)
            // save and restore keep each window's translation from adding onto the next one.
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        // PNG is lossless, so the quality argument has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** The views a user can see that have an id or a text, with their bounds (and whether they are checked). */
    fun dump(activity: Activity): String {
        val sb = StringBuilder()
        // One Rect is shared by the whole walk: getGlobalVisibleRect refills it for each view, and
        // the view's line is written before its children overwrite it.
        val r = Rect()
        fun walk(v: View, depth: Int) {
            // A view that is not VISIBLE or has no area on screen is skipped together with its
            // whole subtree.
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r)) return
            // An id that has no resource entry name makes the lookup throw, and then the view
            // counts as having no id.
            val id = if (v.id != View.NO_ID) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            // A view without an id or a non-blank text gets no line, but its children are still
            // walked at depth + 1, so the indentation can jump by more than one level between
            // listed lines.
            if (id.isNotEmpty() || text != null) {
                sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id)
                if (text != null) sb.append(" \"").append(text).append('"')
                if ((v as? Checkable)?.isChecked == true) sb.append(" (checked)")
                // toShortString writes the bounds as [left,top][right,bottom], in screen
                // coordinates.
                sb.append("  ").append(r.toShortString()).append('\n')
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        for (window in windows(activity)) {
            // Only windows of type TYPE_APPLICATION are labelled as dialogs; a window of any other
            // type is labelled a popup.
            sb.append(if ((window.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION) "--- dialog\n" else "--- popup\n")
            walk(window, 1)
        }
        return sb.toString()
    }
}
