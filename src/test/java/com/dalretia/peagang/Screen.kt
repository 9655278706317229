package com.dalretia.peagang

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalretia.testing.latestDialog
import java.io.File

/** What the device shows: the activity's window and a dialog over it, as text and as a PNG (NATIVE graphics). */
object Screen {

    /** The window a user sees on top: a showing dialog's, else the activity's. */
    fun top(activity: Activity): View =
        latestDialog()?.window?.decorView ?: activity.window.decorView

    fun snap(activity: Activity, name: String): File {
        val out = File(File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }, "$name.png")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val dialog = top(activity)
        if (dialog !== root) {
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    /** The views a user can see that have an id or a text, with their bounds. */
    fun dump(activity: Activity): String {
        val sb = StringBuilder()
        val r = Rect()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r)) return
            val id = if (v.id != View.NO_ID) try { "#" + v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id.isNotEmpty() || text != null) {
                sb.append("  ".repeat(depth)).append(v.javaClass.simpleName).append(id)
                if (text != null) sb.append(" \"").append(text).append('"')
                sb.append("  ").append(r.toShortString()).append('\n')
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        val dialog = top(activity)
        if (dialog !== activity.window.decorView) {
            sb.append("--- dialog\n")
            walk(dialog, 1)
        }
        return sb.toString()
    }
}
