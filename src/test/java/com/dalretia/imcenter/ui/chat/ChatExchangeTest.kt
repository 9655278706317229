/*
 * Plays both sides of a contact exchange. The app side is driven through the chat screen's buttons
 * and rows, and the company side through ImService messages whose attributes the chat reads. Each
 * step is confirmed by polling, either for messages in the company's inbox or for rows, labels and
 * button states on screen, since the IM traffic arrives asynchronously. Rows are found by their
 * visible text through shownRows and rowWith.
 */
package com.dalretia.imcenter.ui.chat

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalretia.base.base.BaseApplication
import com.dalretia.imcenter.COMPANY_IM
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.testing.awaitToast
import com.dalretia.imcenter.openChat
import com.dalretia.imcenter.rowWith
import com.dalretia.imcenter.shownRows
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.testing.Screens
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.shownDialog
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Exchanging WeChat ids and phone numbers with the company in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatExchangeTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun asksToExchangeWechatAfterCompletingItAndCopiesTheCompanysOnce() {
        // The server handle is kept for answerExchange, which sets the exchange result on the
        // backend.
        val server = startLoggedIn()
        val me = imLogin()
        val activity = openChat().get()
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.weChatOp).performClick()
        val dialog = shownDialog()
        // The user's own WeChat id goes into the dialog's field, and it comes back later as the
        // to_value of the company's result message.
        dialog.findViewById<EditText>(R.id.mTvContent).setText("zhang_wx_01")
        dialog.findViewById<View>(R.id.mTvRightButton).performClick()

        // The request is matched on the attribute values msg_type 2 and contact_type 1, with -1 as
        // the default so that a message lacking either never matches.
        waitUntil(message = "exchange request") { sentTo(COMPANY_IM).any { it.getIntAttribute("msg_type", -1) == 2 && it.getIntAttribute("contact_type", -1) == 1 } }
        waitUntil(message = "button off") { !activity.findViewById<View>(R.id.weChatOp).isEnabled }
        assertEquals(true, shownRows(activity).contains("交换微信的请求已发送"))

        // The result is set up on both sides: answerExchange updates the backend, and the IM
        // message with from_value and to_value tells the chat.
        server.answerExchange("13900000001", COMPANY_IM, 1, true)
        ImService.sendText(COMPANY_IM, me, "【请求交换成功】", mapOf("msg_type" to 3, "contact_type" to 1,
            "from_value" to "qinghe_hr", "to_value" to "zhang_wx_01", "job_id" to "1001"))

        waitUntil(message = "查看微信") { activity.findViewById<TextView>(R.id.weChatText).text.toString() == "查看微信" }
        waitUntil(message = "result row") { shownRows(activity).any { it.startsWith("对方的微信号：qinghe_hr") } }
        // tv1 on the result row copies the company's id, the from_value qinghe_hr, to the
        // clipboard.
        rowWith(activity, "对方的微信号：qinghe_hr").findViewById<View>(R.id.tv1).performClick()
        val clipboard = BaseApplication.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("qinghe_hr", clipboard.primaryClip!!.getItemAt(0).text.toString())
        awaitToast("复制成功！")
    }

    @Test
    fun agreesToExchangePhonesThenCallsAndRefusesAWechatRequest() {
        startLoggedIn()
        val me = imLogin()
        val activity = openChat().get()
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }

        // Sent with contact_type 2, the request row reads 对方想和你交换电话, while the later one with
        // contact_type 1 reads 对方想和你交换微信. is_can_operate 1 goes with the agree and refuse buttons
        // the test taps.
        ImService.sendText(COMPANY_IM, me, "【发起请求】", mapOf("msg_type" to 2, "contact_type" to 2, "is_can_operate" to 1, "job_id" to "1001"))
        waitUntil(message = "phone request row") { shownRows(activity).any { it.startsWith("对方想和你交换电话") } }
        rowWith(activity, "对方想和你交换电话").findViewById<View>(R.id.agreeTv).performClick()

        // Agreeing answers the company with a result message whose to_value is the number the
        // result row later shows as the other side's phone.
        waitUntil(message = "exchange result sent") {
            sentTo(COMPANY_IM).any { it.getIntAttribute("msg_type", -1) == 3 && it.getStringAttribute("to_value", null) == "13900000101" }
        }
        waitUntil(message = "查看电话") { activity.findViewById<TextView>(R.id.phoneText).text.toString() == "查看电话" }
        // The agree button on the original request row is expected disabled after the answer.
        assertFalse(rowWith(activity, "对方想和你交换电话").findViewById<View>(R.id.agreeTv).isEnabled)

        waitUntil(message = "own result row") { shownRows(activity).any { it.startsWith("对方的电话：13900000101") } }
        rowWith(activity, "对方的电话：13900000101").findViewById<View>(R.id.tv1).performClick()
        // tv1 on this row dials behind a confirmation dialog, while tv2 below starts the SMS
        // intent with no dialog in between.
        confirmDialog()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000101", dial.data.toString())
        rowWith(activity, "对方的电话：13900000101").findViewById<View>(R.id.tv2).performClick()
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:13900000101", sms.data.toString())

        ImService.sendText(COMPANY_IM, me, "【发起请求】", mapOf("msg_type" to 2, "contact_type" to 1, "is_can_operate" to 1, "job_id" to "1001"))
        waitUntil(message = "wechat request row") { shownRows(activity).any { it.startsWith("对方想和你交换微信") } }
        // Refusing is expected to write a local tip row and send the company a message with
        // tip_type refuse_exchange.
        rowWith(activity, "对方想和你交换微信").findViewById<View>(R.id.refuseTv).performClick()
        waitUntil(message = "refusal tip") { shownRows(activity).contains("你拒绝了对方的微信交换请求") }
        assertEquals(true, sentTo(COMPANY_IM).any { it.getStringAttribute("tip_type", null) == "refuse_exchange" })
    }

    /**
     * Messages the app sent to a user are the ones ImService recorded as received by that user.
     */
    private fun sentTo(user: String): List<EMMessage> = ImService.received(user)
}
