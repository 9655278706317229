package com.dalretia.testing

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

private val lastTap = mutableMapOf<Int, Long>()

/**
 * Taps the view; a second tap on the same view waits out the app's 500 ms double-tap guard
 * (BaseViewModel.onClick), as a person does.
 */
fun View.tap() = check(press()) { "nothing happens on tap" }

/** Taps the view as [tap] does; whether a click listener answered. */
fun View.press(): Boolean {
    val wait = (lastTap[id] ?: 0L) + 600 - System.currentTimeMillis()
    if (wait > 0) settle(wait)
    lastTap[id] = System.currentTimeMillis()
    return performClick()
}

fun Activity.tap(id: Int) = findViewById<View>(id).tap()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Whether the view is enabled, once the screen has bound its state. */
fun Activity.enabled(id: Int): Boolean {
    settle(50)
    return findViewById<View>(id).isEnabled
}

/** The text of the app's latest toast (its own toast view), or null. */
fun latestToast(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvCustomToast)?.text?.toString()

/** The text of the latest toast, waiting for one to show. */
fun toast(): String {
    waitUntil(message = "a toast") { latestToast() != null }
    return latestToast()!!
}

/** Waits for a toast with this text. */
fun awaitToast(text: String) = waitUntil(message = "toast \"$text\"") { latestToast() == text }

/** The dialog on screen now, or null. */
fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** The dialog on screen, waiting for it. */
fun shownDialog(): Dialog {
    waitUntil(message = "a dialog") { latestDialog() != null }
    return latestDialog()!!
}

/** The dialog on screen that holds the view [id], waiting for it. */
fun dialogWith(id: Int): Dialog {
    var found: Dialog? = null
    waitUntil(message = "a dialog") {
        found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        found != null
    }
    return found!!
}

/** The message of an EasyDialog. */
fun Dialog.message(): String = findViewById<TextView>(R.id.mEasyDialogMessage).text.toString()

/** Taps the view [id] of the dialog on screen that holds it, waiting for the dialog. */
fun tapInDialog(id: Int) = dialogWith(id).findViewById<View>(id).tap()

/** Taps the right-hand button (确定 ...) of the EasyDialog on screen. */
fun confirmDialog() = tapInDialog(R.id.mEasyDialogRight)

/** The view and every view under it, in layout order. */
fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

/** The texts of every TextView under [view], in layout order. */
fun texts(view: View): List<String> = allViews(view).filterIsInstance<TextView>().map { it.text.toString() }

/** The laid-out row views of a list. */
fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 720, 20000)
    return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
}

/** A small picture on the phone, as a picker hands it back. */
fun picture(name: String): Uri {
    val file = File(app.filesDir, "$name.png")
    file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return Uri.fromFile(file)
}
