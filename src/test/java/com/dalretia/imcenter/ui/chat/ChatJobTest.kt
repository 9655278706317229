/*
 * Covers job actions inside the chat: sign-up from the job card, the redirect to profile
 * completion when the user lacks a degree, and replies to employment invitations. Sign-up goes
 * through a confirmation screen started for result 9999, and the test delivers that screen's OK
 * result itself. Invitations are created on the backend and then announced over IM, so the chat's
 * rows carry an employ_id the server knows.
 */
package com.dalretia.imcenter.ui.chat

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalretia.imcenter.COMPANY_IM
import com.dalretia.imcenter.R
import com.dalretia.imcenter.imLogin
import com.dalretia.imcenter.openChat
import com.dalretia.imcenter.rowWith
import com.dalretia.imcenter.shownRows
import com.dalretia.imcenter.startLoggedIn
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.awaitToast
import com.dalretia.testing.nextStartedForResult
import com.dalretia.testing.waitUntil
import com.hyphenate.chat.ImService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signing up for the job from the chat, and answering the company's employment invitations. */
@RunWith(RobolectricTestRunner::class)
class ChatJobTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Test
    fun signsUpForTheJobFromTheChat() {
        startLoggedIn()
        imLogin()
        val activity = openChat(company = "hr102", jobId = "1004").get()
        // The button is waited on until it is enabled, so the click in signUp does not come before
        // the card has loaded.
        waitUntil(message = "sign-up button") { activity.findViewById<View>(R.id.signUpOp).isEnabled }
        assertEquals("报名", signUpText(activity))

        signUp(activity)

        // The signed-up notice to hr102 is matched on msg_type 4 and operate_type 1, with -1 as
        // the default when either is absent.
        waitUntil(message = "signed-up notice sent") {
            ImService.received("hr102").any { it.getIntAttribute("msg_type", -1) == 4 && it.getIntAttribute("operate_type", -1) == 1 }
        }
        waitUntil(message = "card reloaded") { signUpText(activity) == "报名成功" }
        assertFalse(activity.findViewById<View>(R.id.signUpOp).isEnabled)
        assertEquals(true, shownRows(activity).contains("你已成功报名“便利店理货员”"))
    }

    @Test
    fun anIncompleteProfileIsSentToCompleteItFirst() {
        startLoggedIn()
        imLogin()
        // Blanking the degree on the server's user record before the chat opens makes the profile
        // count as incomplete for this sign-up.
        TestServer.user("13900000001")!!.addProperty("degree", "")
        val activity = openChat(company = "hr102", jobId = "1004").get()
        waitUntil(message = "sign-up button") { activity.findViewById<View>(R.id.signUpOp).isEnabled }

        signUp(activity)

        awaitToast("请先完善个人信息")
        // Instead of signing up, the app opens ImproveInfoActivity for a result and passes the job
        // id 1004 as an Int extra.
        val started = nextStartedForResult("improve-info screen")
        assertEquals("com.dalretia.job.improve.ImproveInfoActivity", started.intent.component!!.className)
        assertEquals(1004, started.intent.getIntExtra("jobId", 0))
    }

    @Test
    fun acceptsOneEmploymentInvitationAndRefusesAnother() {
        val server = startLoggedIn()
        val me = imLogin()
        val activity = openChat().get()
        waitUntil(message = "job card") { activity.findViewById<View>(R.id.cardItem).visibility == View.VISIBLE }

        // The first invitation is for job 1001, and the second, for 1002, gets its own employ_id
        // from the server.
        invite(server, me, 1001, "【录用邀请】")
        // Counting rows with the invitation text tells the second invitation apart from the first,
        // which stays on screen.
        waitUntil(message = "invitation row") { rowsWithInvitation(activity) == 1 }
        rowWith(activity, "向你发起录用邀请").findViewById<View>(R.id.agreeEmployTv).performClick()
        waitUntil(message = "accepted tip") { tip("accept_employ") }
        waitUntil(message = "shown") { shownRows(activity).contains("你同意了餐厅服务员的录用邀请，请注意工作时间哦~") }
        assertFalse(rowWith(activity, "向你发起录用邀请").findViewById<View>(R.id.agreeEmployTv).isEnabled)

        invite(server, me, 1002, "【录用邀请】")
        waitUntil(message = "second invitation row") { rowsWithInvitation(activity) == 2 }
        val rows = activity.findViewById<android.widget.ListView>(R.id.list)
        // After the accept, the first row's buttons are expected off, so the last row whose refuse
        // button is still enabled is the new invitation.
        val second = (0 until rows.childCount).map { rows.getChildAt(it) }
            .last { it.findViewById<View>(R.id.refuseEmployTv)?.isEnabled == true }
        second.findViewById<View>(R.id.refuseEmployTv).performClick()
        waitUntil(message = "refused tip") { tip("refuse_employ") }
    }

    private fun invite(server: BackendServer, me: String, jobId: Int, text: String) {
        val employId = server.inviteToJob("13900000001", jobId)
        // job_id and job_name in the message stay 1001 and 餐厅服务员 whatever jobId the backend
        // invitation used. The employ_id returned by inviteToJob is what differs between
        // invitations.
        ImService.sendText(COMPANY_IM, me, text, mapOf("msg_type" to 5, "is_can_operate" to 1, "employ_id" to employId,
            "job_id" to "1001", "company_name" to "青禾餐饮", "job_name" to "餐厅服务员"))
    }

    private fun rowsWithInvitation(activity: Activity) = shownRows(activity).count { it.contains("向你发起录用邀请") }

    /**
     * True once the company's inbox holds any message with this tip_type.
     */
    private fun tip(type: String) = ImService.received(COMPANY_IM).any { it.getStringAttribute("tip_type", null) == type }

    private fun signUpText(activity: Activity) = activity.findViewById<TextView>(R.id.signUpText).text.toString()

    /** The sign-up button, then the app's own sign-up confirmation screen answering OK. */
    private fun signUp(activity: Activity) {
        activity.findViewById<View>(R.id.signUpOp).performClick()
        val confirm = shadowOf(activity).nextStartedActivityForResult
        assertEquals(9999, confirm.requestCode)
        // The result is delivered by hand with an empty USER_SELECT_PARTTIME, so no work dates are
        // chosen, and the chat goes on as it would after an OK.
        shadowOf(activity).receiveResult(confirm.intent, Activity.RESULT_OK, Intent().putExtra("USER_SELECT_PARTTIME", ""))
    }
}
