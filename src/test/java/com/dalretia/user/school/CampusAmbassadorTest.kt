/*
 * Robolectric tests of the campus-ambassador application screen and the ambassador dashboard,
 * against the local test server. Before acting on the application screen, the tests wait for its
 * join button to become enabled, that is, for its status to load. Results are checked in the
 * server's stored user and in the locally stored user_role. The review step is driven from the
 * server side with reviewAmbassador, after which reopening the application screen must forward to
 * the dashboard.
 */
package com.dalretia.user.school

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.utils.SPUtils
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import com.dalretia.testing.awaitToast
import com.dalretia.testing.dialogWith
import cn.sharesdk.wechat.friends.Wechat
import com.dalretia.testing.clientAnswers
import com.dalretia.testing.installClient
import com.dalretia.testing.Screens.next
import com.dalretia.testing.nextStarted
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.user.personal.view.ResumeInfoActivity
import com.dalretia.user.school.view.ApplyAgentActivity
import com.dalretia.user.school.view.UniversityAgentActivity
import com.dalretia.stubserver.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampusAmbassadorTest {
    @After
    fun closeScreens() = Screens.closeAll()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    private fun openApply(): ApplyAgentActivity {
        ARouter.getInstance().build("/school/applyAgent").navigation()
        return next(ApplyAgentActivity::class.java)
    }

    /** Without education on the resume the application is refused and the resume opens. */
    @Test
    fun applyingNeedsACompleteResume() {
        // This fixture user has no education on the resume, so the application must be refused and
        // the resume opened instead.
        TestServer.login("13900000001", "a123456")
        val screen = openApply()
        waitUntil(message = "the apply button") { screen.findViewById<View>(R.id.mTvJoin).isEnabled }
        screen.tap(R.id.mTvJoin)
        awaitToast("请先完善简历中的基本信息和教育经历")
        next(ResumeInfoActivity::class.java)
        // xy_status staying at -1 on the server shows that no application was recorded.
        assertEquals(-1, TestServer.user("13900000001")!!.get("xy_status").asInt)
    }

    /** Apply, wait for the review, and once accepted the dashboard opens instead. */
    @Test
    fun appliesAndIsAccepted() {
        TestServer.login("13800000000", "abc123")
        // The stored role starts at 1 so that the last check can see it change to 2 after the
        // acceptance.
        SPUtils.putInt("user_role", 1)
        val screen = openApply()
        waitUntil(message = "the apply button") { screen.findViewById<View>(R.id.mTvJoin).isEnabled }
        assertEquals("申请加入", screen.text(R.id.mTvJoin))
        screen.tap(R.id.mTvJoin)
        awaitToast("申请已提交")
        // A successful application closes the screen. Reopening it must then show the pending
        // state, with the button disabled.
        waitUntil(message = "applied") { screen.isFinishing }

        val waiting = openApply()
        waitUntil(message = "under review") { waiting.text(R.id.mTvJoin) == "审核中" }
        assertFalse(waiting.findViewById<View>(R.id.mTvJoin).isEnabled)
        assertEquals("您已申请加入校园大使，请耐心等待审核哦~", waiting.text(R.id.mTvStateContent))

        // Accepts the application on the server. The third opening must then finish itself and
        // forward to UniversityAgentActivity instead of showing the form.
        server.reviewAmbassador("13800000000", true, "")
        val accepted = openApply()
        next(UniversityAgentActivity::class.java)
        assertTrue(accepted.isFinishing)
        assertEquals(2, SPUtils.getInt("user_role"))
    }

    /** The ambassador's code, the users invited with it, and the invitation shared to WeChat. */
    @Test
    fun showsTheInvitationsAndSharesTheInvitation() {
        TestServer.login("13800000000", "abc123")
        server.reviewAmbassador("13800000000", true, "")
        val me = TestServer.user("13800000000")!!
        server.createUser("13900000005", "a123456")
        // A second user whose recom_user_id is this user's id counts as one invited user. That
        // gives the (1) in the heading and the single row in the list.
        TestServer.user("13900000005")!!.addProperty("recom_user_id", me.get("user_id").asInt)
        installClient("com.tencent.mm")

        val screen = Screens.start(UniversityAgentActivity::class.java)
        waitUntil(message = "the invitations") { screen.text(R.id.mTvShareNum) == "我邀请的用户(1)" }
        assertEquals(me.get("invate_code").asString, screen.text(R.id.mTvCode))
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount)

        screen.tap(R.id.mTvShare)
        // The share sheet's WeChat-friends entry belongs to the base module, hence the base R ids.
        // Clicking it must start an ACTION_SEND whose text ends in the invite link built from this
        // user's invate_code.
        dialogWith(com.dalretia.base.R.id.mLlWxF).findViewById<View>(com.dalretia.base.R.id.mLlWxF).performClick()
        val sent = nextStarted()
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.`package`)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/h5/invite?id=" + me.get("invate_code").asString))
        // The share-success toast is expected only after the WeChat client has answered.
        clientAnswers(Wechat.NAME)
        awaitToast("分享成功")
    }
}
