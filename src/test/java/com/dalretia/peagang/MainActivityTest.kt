/*
 * Covers the main screen, with the stub server started in setUp and the stored flags of a
 * returning user. The tests exercise tab switching and label colours, a pull-to-refresh after
 * recreation, and the double back press that leaves. Others cover what the app_index answer stores
 * and shows, the update flow from the download manager to the installer, the chat login, and
 * router paths. visibleTab finds the single shown fragment in the tab container. Loading is
 * asynchronous, so the tests advance app time with passTime and poll with waitUntil.
 */
package com.dalretia.peagang

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.base.ui.web.EasyWebViewActivity
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.JobTesting
import com.dalretia.job.home.HomeFragment
import com.dalretia.job.parttime.PartTimeFragment
import com.dalretia.job.search.SearchJobActivity
import com.dalretia.message.message.MessageFragment
import com.dalretia.message.message.ui.SystemMessageDetailActivity
import com.dalretia.peagang.ui.MainActivity
import com.dalretia.peagang.ui.update.UpdateActivity
import com.dalretia.setting.ui.SettingActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.dialogWith
import com.dalretia.testing.settle
import com.dalretia.testing.latestToast
import com.dalretia.testing.passTime
import com.dalretia.testing.shownDialog
import com.dalretia.testing.tap
import com.dalretia.testing.texts
import com.dalretia.testing.waitUntil
import com.dalretia.user.user.UserFragment
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen: its four tabs, what app_index answers, leaving, the update screen and routes. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun start() {
        TestServer.start()
        // a returning user: agreed, guide and gesture hint already seen
        SPUtils.putBoolean("user_agreement", true)
        SPUtils.putBoolean("main_show_gesture", false)
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * singleOrNull gives null when no fragment, or more than one, is visible in the container. So
     * a switch that leaves two tabs shown also fails.
     */
    private fun MainActivity.visibleTab(): Fragment? =
        supportFragmentManager.fragments.singleOrNull { it.id == R.id.mFlAddFragment && !it.isHidden }

    @Test
    fun theFourTabsSwitch() {
        val main = Screens.start(MainActivity::class.java)
        passTime(500)
        assertTrue(main.visibleTab() is HomeFragment)

        // Each triple is the tab to tap, its label view and the fragment it must show. Home comes
        // last, so the loop ends where it began.
        val tabs = listOf(Triple(R.id.mClJob, R.id.mTvJob, PartTimeFragment::class.java),
            Triple(R.id.mClMessage, R.id.mTvMessage, MessageFragment::class.java),
            Triple(R.id.mClUser, R.id.mTvUser, UserFragment::class.java), Triple(R.id.mClHome, R.id.mTvHome, HomeFragment::class.java))
        for ((tab, label, fragment) in tabs) {
            main.findViewById<View>(tab).performClick()
            passTime(600)
            assertTrue("${main.visibleTab()} for $fragment", fragment.isInstance(main.visibleTab()))
            for ((_, other, _) in tabs) {
                // Only the selected tab's label has the primary colour, and every other label has
                // the normal colour.
                val colour = if (other == label) R.color.colorPrimary else R.color.homeBottomTabTextNormalColor
                assertEquals(app.getColor(colour), main.findViewById<TextView>(other).currentTextColor)
            }
        }
    }

    /** Recreated (a rotation), the main screen's home page still pulls to refresh its lists, and the refresh ends. */
    @Test
    fun homeRefreshesAfterARecreation() {
        val screen = Screens.controller(MainActivity::class.java)
        passTime(500)
        // recreate rebuilds the activity and its fragments. The home fragment is therefore read
        // from screen.get() afterwards, not kept from before.
        screen.recreate()
        passTime(500)
        val refresh = (screen.get().visibleTab() as HomeFragment).requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        passTime(500)
        // Passes only when the layout returns to RefreshState.None, meaning the refresh ended
        // instead of staying in a running state.
        JobTesting.waitRunning("the refresh ended") { refresh.state == RefreshState.None }
    }

    @Test
    fun backTwiceInARowLeaves() {
        val main = Screens.start(MainActivity::class.java)
        main.onBackPressed()
        // The first press only shows this toast and keeps the screen. A second press right after
        // finishes it.
        passTime(100)
        assertEquals("再按一次退出程序", latestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * app_index: the contacts are kept, and the poster shows once, over home; one answered while
     * 我的 is shown (after logging in there) shows on switching to 首页.
     */
    @Test
    fun appIndexKeepsTheContactsAndShowsThePoster() {
        val main = Screens.start(MainActivity::class.java)
        // shownDialog requires a dialog to be showing. The app_index answer opens this poster and
        // also stores the two contact values checked next.
        val poster = shownDialog()
        assertEquals("peagang_help", SPUtils.getString("kefu_weixin"))
        assertEquals("800012345", SPUtils.getString("kefu_qq"))

        poster.findViewById<View>(R.id.mIvShowContent).tap()
        passTime(300)
        val web = shadowOf(app).nextStartedActivity
        assertEquals(EasyWebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/h5/activity?id=2"))
        // The tap is also reported to the server as an ad_click record, which arrives
        // asynchronously.
        waitUntil(message = "the click reported") { TestServer.records("ad_click").isNotEmpty() }
        assertFalse(main.isFinishing)

        // logging in on 我的: the user's poster waits there and shows on switching to 首页
        main.findViewById<View>(R.id.mClUser).performClick()
        passTime(600)
        // The previous answer is kept so the wait below can tell the new app_index answer from the
        // old one by identity.
        val before = main.viewModel.checkResp.value
        TestServer.login()
        // Posting login_success on the event bus is what makes the screen ask app_index again for
        // the logged-in user.
        LiveEventBus.get().with("login_success", Boolean::class.java).post(true)
        waitUntil(message = "the user's app_index") { main.viewModel.checkResp.value.let { it !== before && it?.push != null } }
        settle()
        // After settle lets pending work run, no showing dialog may contain the poster image while
        // 我的 is the visible tab.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.mIvShowContent) != null })
        main.findViewById<View>(R.id.mClHome).performClick()
        // The held poster must appear in a dialog once 首页 is selected.
        dialogWith(R.id.mIvShowContent)
    }

    /** A release flagged to prompt at start opens the update screen, which downloads and installs it. */
    @Test
    fun aNewReleaseIsDownloadedAndHandedToTheInstaller() {
        // The seed is changed before the main screen starts, so its first check already asks to
        // prompt.
        TestServer.seed().getAsJsonObject("app").addProperty("prompt_on_start", true)
        Screens.start(MainActivity::class.java)
        val update = Screens.next(UpdateActivity::class.java)
        val texts = texts(update.window.decorView)
        assertTrue(texts.toString(), texts.contains("发现新版本 1.1.0") && texts.any { it.startsWith("1.报名流程更顺畅") })

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        update.findViewById<View>(R.id.updateBt).performClick()
        passTime(200)
        val downloads = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The update screen stores the enqueued download's id as a string. That id selects the
        // request to inspect and then complete.
        val id = SPUtils.getString("download_id").toLong()
        assertTrue(shadowOf(downloads.getRequest(id)).uri.toString().endsWith("/download/peagang-1.1.0.apk"))
        assertEquals(View.VISIBLE, update.findViewById<View>(R.id.downloadProcessLayout).visibility)

        // the system's download service finishes the file
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        // Setting the request's status to successful acts as the finished download. Time then
        // passes so the screen can read the status and show 100%.
        passTime(800)
        assertEquals("100%", update.findViewById<TextView>(R.id.progressTv).text.toString())
        var install: Intent? = null
        // Each poll advances time and consumes one started intent. Intents that are not
        // ACTION_VIEW are taken and skipped.
        waitUntil(message = "the installer") { passTime(100); install = shadowOf(app).nextStartedActivity; install?.action == Intent.ACTION_VIEW }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        // The installer intent carries the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    /** A logged-in user's IM login follows the app's im_register call. */
    @Test
    fun aLoggedInUserIsLoggedIntoChat() {
        TestServer.login()
        Screens.start(MainActivity::class.java)
        // Waits until the chat client reports a login, then requires a stored im_username.
        waitUntil(message = "the IM login") { EMClient.getInstance().isLoggedInBefore }
        assertTrue(SPUtils.getString("im_username").isNotEmpty())
    }

    @Test
    fun routesOpenTheirScreens() {
        val routes = mapOf("/job/search" to SearchJobActivity::class.java, "/setting/set" to SettingActivity::class.java,
            "/base/webview" to EasyWebViewActivity::class.java, "/message/systemMessageDetail" to SystemMessageDetailActivity::class.java,
            "/main/update" to UpdateActivity::class.java)
        for ((path, screen) in routes) {
            // navigation() is called without a context. Each path's started intent must name the
            // class mapped to it.
            ARouter.getInstance().build(path).navigation()
            val started = shadowOf(app).nextStartedActivity
            assertNotNull(path, started)
            assertEquals(path, screen.name, started.component!!.className)
        }
    }
}
