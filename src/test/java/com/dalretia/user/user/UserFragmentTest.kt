/*
 * Robolectric tests of the Me tab fragment, which meTab hosts on its own in an activity. Each test
 * starts the test server first. Tests that need a user log in before the tab is created, so the
 * tab's first load already has the session; the logged-out case simply skips the login. Views are
 * found through the host activity, and the screen each entry opens is checked with next().
 */
package com.dalretia.user.user

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalretia.base.utils.SPUtils
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import com.dalretia.user.R
import com.dalretia.testing.app
import com.dalretia.testing.awaitToast
import com.dalretia.testing.dialogWith
import com.dalretia.testing.Screens.next
import com.dalretia.testing.nextStarted
import com.dalretia.testing.tap
import com.dalretia.testing.text
import com.dalretia.user.account.view.LoginActivity
import com.dalretia.user.notice.view.OpenWechatNoticeActivity
import com.dalretia.user.school.view.SchoolGirlActivity
import com.dalretia.user.wallet.view.PersonalWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserFragmentTest {
    @After
    fun closeScreens() = Screens.closeAll()


    @Before
    fun setUp() {
        TestServer.start()
    }

    /** The Me tab, as the main screen shows it. */
    private fun meTab() = Screens.host(UserFragment.newInstance()).requireActivity()

    /** Profile, counters and money from the server; signing in for today adds points. */
    @Test
    fun showsTheProfileAndSignsIn() {
        TestServer.login("13800000000", "abc123")
        val me = meTab()
        waitUntil(message = "the profile") { me.text(R.id.mTvName) == "李同学" }
        val cash = TestServer.user("13800000000")!!.get("cash_fen").asLong
        // The balance is stored in fen and shown in yuan with two decimals; for example, 12345 fen
        // shows as 123.45.
        assertEquals(String.format("%.2f", cash / 100.0), me.text(R.id.mTvMoney))
        // The first child of the mLlApply row holds a counter that this user's server data sets to
        // 2.
        assertEquals("2", (me.findViewById<android.view.ViewGroup>(R.id.mLlApply).getChildAt(0) as TextView).text.toString())
        assertEquals("签到", me.text(R.id.mTvSign))
        me.tap(R.id.mLlSign)
        awaitToast("签到成功")
        waitUntil(message = "signed") { me.text(R.id.mTvSign) == "已签到" }
        // One sign-in from zero gives 5 points, shown on screen and stored as the server's score.
        assertEquals("积分：5分", me.text(R.id.mTvPea))
        assertEquals(5, TestServer.user("13800000000")!!.get("score").asInt)
    }

    /** The WeChat-messages entry carries a red dot until it is opened; the wallet entry opens the wallet. */
    @Test
    fun opensItsEntriesAndClearsTheRedDot() {
        TestServer.login("13900000001", "a123456")
        val me = meTab()
        waitUntil(message = "the profile") { me.text(R.id.mTvName) == "张同学" }
        // The red dot shows before the entry is opened and must be gone right after opening,
        // without first coming back to the tab.
        assertEquals(View.VISIBLE, me.findViewById<View>(R.id.mVWechatDot).visibility)
        me.tap(R.id.mLlOpenWx)
        next(OpenWechatNoticeActivity::class.java)
        assertEquals(View.GONE, me.findViewById<View>(R.id.mVWechatDot).visibility)
        me.tap(R.id.mClWallet)
        next(PersonalWalletActivity::class.java)
    }

    /** Logged out, an entry that needs the account opens the login screen. */
    @Test
    fun loggedOutEntriesAskForLogin() {
        // No login here, so the wallet entry must send the user to LoginActivity instead.
        val me = meTab()
        me.tap(R.id.mClWallet)
        next(LoginActivity::class.java)
    }

    /** The customer-service contact: its WeChat id is copied and WeChat opened. */
    @Test
    fun copiesTheCustomerServiceContact() {
        // The customer-service id is read from local preferences, so it is set before the tab
        // opens. The copy action must put exactly this text on the clipboard.
        SPUtils.putString("kefu_weixin", "kefu_xm01")
        val me = meTab()
        me.tap(R.id.mLlOpenSchoolGirl)
        val screen = next(SchoolGirlActivity::class.java)
        screen.tap(R.id.mTvAddSchoolGirl)
        dialogWith(R.id.mLlCopyWechat).findViewById<View>(R.id.mLlCopyWechat).performClick()
        awaitToast("豌豆学妹微信号已经复制，请在微信中粘贴查找添加哦~")
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("kefu_xm01", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // After copying, the screen is expected to launch WeChat with ACTION_MAIN.
        assertEquals(android.content.Intent.ACTION_MAIN, nextStarted().action)
    }
}
