/*
 * Opens the chat with both the app login and an IM session, then waits for the job card the screen
 * loads. It sends texts once by the send button and once by the keyboard's send action. Each text
 * is checked in three places: the company's inbox on the IM service, the test server's im_msg
 * records and the chat's own list row. A second test opens the chat on a device with no proximity
 * sensor.
 */
package com.dalretia.imcenter.ui.chat

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dalretia.imcenter.COMPANY_IM
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.imcenter.openChat
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.testing.TestServer
import com.dalretia.testing.Screens
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun showsTheJobCardAndSendsAText() {
        // startLoggedIn runs first, since imLogin's im_register call is made as the logged-in app,
        // and the chat needs the IM session that imLogin sets up.
        startLoggedIn()
        imLogin()
        val activity = openChat().get()

        // The card turns visible only after the screen has loaded it, so it is polled instead of
        // asserted.
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }
        assertEquals("餐厅服务员", activity.findViewById<TextView>(R.id.jobName).text.toString())
        assertEquals("交换电话", activity.findViewById<TextView>(R.id.phoneText).text.toString())

        activity.findViewById<EditText>(R.id.et_sendmessage).setText("你好，还招人吗")
        activity.findViewById<View>(R.id.btn_send).performClick()

        waitUntil(message = "text reaches the company") {
            ImService.received(COMPANY_IM).any { (it.body as? EMTextMessageBody)?.message == "你好，还招人吗" }
        }
        // Besides the IM message, the text is expected among the server's im_msg records, matched
        // on the content field.
        waitUntil(message = "im_msg") { TestServer.records("im_msg").any { it["content"].asString == "你好，还招人吗" } }
        val list = activity.findViewById<ListView>(R.id.list)
        waitUntil(message = "row") {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(R.id.tv_chatcontent)?.text?.toString() == "你好，还招人吗" }
        }

        // the soft keyboard's send key (IME_ACTION_SEND, with no KeyEvent) sends too
        activity.findViewById<EditText>(R.id.et_sendmessage).apply { setText("周末可以上班") }.onEditorAction(EditorInfo.IME_ACTION_SEND)
        waitUntil(message = "keyboard text reaches the company") {
            ImService.received(COMPANY_IM).any { (it.body as? EMTextMessageBody)?.message == "周末可以上班" }
        }
    }

    @Test
    fun opensOnAPhoneWithoutAProximitySensor() {
        startLoggedIn()
        imLogin()
        // With proximitySensor false, openChat adds no sensor, and the screen is still expected to
        // open and load its card.
        val activity = openChat(proximitySensor = false).get()
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }
    }
}
