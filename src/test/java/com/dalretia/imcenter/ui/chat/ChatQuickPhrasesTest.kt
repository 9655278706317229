/*
 * Drives the quick-phrase panel of the chat. The panel opens from the keyboard icon and lists
 * three seeded phrases. Tapping a phrase fills the input and hides the panel. A dialog adds, edits
 * or sends a phrase, and settings mode deletes one. The server confirms each change with a toast
 * and a reloaded list. The helpers answer, phrases and row find rows by the text in their
 * mTvContent view.
 */
package com.dalretia.imcenter.ui.chat

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.imcenter.COMPANY_IM
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.testing.latestToast
import com.dalretia.imcenter.openChat
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.testing.Screens
import com.dalretia.testing.rows
import com.dalretia.testing.shownDialog
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Quick phrases: list, fill the input, add, edit, send, delete (each change saved on the server). */
@RunWith(RobolectricTestRunner::class)
class ChatQuickPhrasesTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun listFillAddEditSendAndDeleteQuickPhrases() {
        startLoggedIn()
        imLogin()
        val activity = openChat().get()
        val panel = activity.findViewById<View>(R.id.quicktext_menu)
        val list = panel.findViewById<RecyclerView>(R.id.mRecyclerView)

        activity.findViewById<View>(R.id.keyboardIcon).performClick()
        // Lets work posted after the click run before the panel's visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(View.VISIBLE, panel.visibility)
        // The panel starts with three seeded phrases, in this order.
        waitUntil(message = "seed phrases") { phrases(list) == listOf("您好，请问这个职位还招人吗？", "我对这个职位很感兴趣", "请问工作地点在哪里？") }

        row(list, "我对这个职位很感兴趣").findViewById<View>(R.id.mTvContent).performClick()
        assertEquals("我对这个职位很感兴趣", activity.findViewById<EditText>(R.id.et_sendmessage).text.toString())
        assertEquals(View.GONE, panel.visibility)
        // The tap above hid the panel, so the test shows it again directly before the next steps.
        panel.visibility = View.VISIBLE

        panel.findViewById<View>(R.id.mTvAddItem).performClick()
        // The dialog's left button saves the text typed into it as a new phrase.
        answer(R.id.mTvLeftButton, "周末可以上班吗")
        waitUntil(message = "added") { phrases(list).contains("周末可以上班吗") }
        assertEquals("保存成功", latestToast())

        row(list, "周末可以上班吗").findViewById<View>(R.id.mIvEdit).performClick()
        answer(R.id.mTvLeftButton, "周末两天都可以上班吗")
        // Editing replaces the phrase in place: the new text appears and the old one is gone.
        waitUntil(message = "edited") { phrases(list).contains("周末两天都可以上班吗") && !phrases(list).contains("周末可以上班吗") }

        row(list, "周末两天都可以上班吗").findViewById<View>(R.id.mIvEdit).performClick()
        // The edit dialog's right button, pressed with the text left unchanged, sends the phrase
        // to the company.
        answer(R.id.mTvRightButton, null)
        waitUntil(message = "sent") {
            ImService.received(COMPANY_IM).any { (it.body as? EMTextMessageBody)?.message == "周末两天都可以上班吗" }
        }

        // Setting mode shows each row's delete control.
        panel.findViewById<View>(R.id.mFlSetting).performClick()
        row(list, "周末两天都可以上班吗").findViewById<View>(R.id.mTvDelete).performClick()
        // After the delete, the list is back to the three seeded phrases.
        waitUntil(message = "deleted") { latestToast() == "已删除" && phrases(list).size == 3 }
    }

    /** Types [text] (unless null) into the phrase dialog and taps one of its buttons. */
    private fun answer(button: Int, text: String?) {
        // The dialog's input reuses the id mTvContent, the same id a row uses for its phrase text.
        val dialog = shownDialog()
        if (text != null) dialog.findViewById<EditText>(R.id.mTvContent).setText(text)
        dialog.findViewById<View>(button).performClick()
    }

    private fun phrases(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.mTvContent).text.toString() }

    private fun row(list: RecyclerView, phrase: String) =
        rows(list).first { it.findViewById<TextView>(R.id.mTvContent).text.toString() == phrase }
}
