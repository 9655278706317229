/*
 * Walks the launch path, where the launcher activity is the splash screen. On first start it asks
 * for agreement and then shows a three-page guide. On later starts it moves on to the main screen
 * or the start-up ad screen. SPUtils' "user_agreement" flag and SplashUtils' first-start flag
 * persist between launches within one test, and the ad tests set both before launching. passTime
 * advances app time so that delayed starts and the countdown run.
 */
package com.dalretia.peagang

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.peagang.ui.GDActivity
import com.dalretia.peagang.ui.GuideActivity
import com.dalretia.peagang.ui.MainActivity
import com.dalretia.peagang.ui.SplashActivity
import com.dalretia.peagang.utils.SplashUtils
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.passTime
import com.dalretia.testing.tapInDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The program's start: agreement, guide, start-up ad, and on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun server() {
        TestServer.start()
    }

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * The launcher intent is used, so the splash receives what a launch from the home screen
     * sends.
     */
    private fun launch(): SplashActivity =
        Screens.start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Takes the next intent this activity started, or null if there is none. Each call consumes
     * one intent.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun cancellingTheAgreementClosesTheApp() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(R.id.mTvAgreement).text.contains("服务协议和隐私政策"))

        dialog.findViewById<View>(R.id.mTvCancel).performClick()
        // Two seconds let any delayed finish or start run before the checks.
        passTime(2000)

        assertTrue(splash.isFinishing)
        assertNull(started(splash))
        // The flag stays unset, so the next launch asks for agreement again.
        assertFalse(SPUtils.getBoolean("user_agreement", false))
    }

    @Test
    fun agreeingOpensTheGuideWhosePagesLeadToMainOnce() {
        launch()
        tapInDialog(R.id.mTvAgree)
        assertTrue(SPUtils.getBoolean("user_agreement", false))
        val guide = Screens.next(GuideActivity::class.java)
        val pager = guide.findViewById<ViewPager>(R.id.guideVp)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 1
        passTime(2000)
        // Two seconds on page 1 of pages 0 to 2 start nothing. Only reaching the last page, index
        // 2, leads on.
        assertNull("the guide waits on a middle page", started(guide))
        pager.currentItem = 2
        passTime(2000)
        assertEquals(MainActivity::class.java.name, started(guide)!!.component!!.className)
        // Reaching the main screen through the guide clears the first-start flag.
        assertFalse(SplashUtils.isFirst())

        // the next start asks nothing and shows no guide
        val again = launch()
        // The check is limited to this new splash, because ShadowDialog can still return the
        // earlier agreement dialog.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity == again })
        passTime(2000)
        val next = started(again)!!.component!!.className
        // Both destinations are accepted for a returning start, so the test holds either way.
        assertTrue(next, next == MainActivity::class.java.name || next == GDActivity::class.java.name)
    }

    /** A returning user: the start-up ad of start_up shows, counts down, and skip goes to Main. */
    @Test
    fun theStartUpAdCountsDownAndSkipOpensMain() {
        val gd = startUpAd()
        val skip = gd.findViewById<TextView>(R.id.GDText)
        // The skip label starts at 5 and drops by one for each second of app time.
        assertEquals("跳过 5 s", skip.text.toString())
        passTime(1000)
        assertEquals("跳过 4 s", skip.text.toString())

        skip.performClick()
        // 600 ms let the skip's move to the main screen run before checking what was started.
        passTime(600)
        assertEquals(MainActivity::class.java.name, started(gd)!!.component!!.className)
        assertTrue(gd.isFinishing)
    }

    @Test
    fun tappingTheAdOpensMainThenItsJob() {
        val gd = startUpAd()
        gd.findViewById<View>(R.id.mGDIv).performClick()
        passTime(600)

        // Drains intents from the ad activity first, then from the application, until neither has
        // any left. The set comparison ignores their order.
        val opened = generateSequence { started(gd) ?: shadowOf(app).nextStartedActivity }.toList()
        assertEquals(setOf(MainActivity::class.java.name, JobDetailActivity::class.java.name), opened.map { it.component!!.className }.toSet())
        assertEquals(1001, opened.first { it.component!!.className == JobDetailActivity::class.java.name }.getIntExtra("jobId", 0))
        assertTrue(gd.isFinishing)
    }

    /**
     * Marks the agreement as given and the first start as past before launching. The splash then
     * skips the dialog and the guide, and the test waits for the ad screen to start.
     */
    private fun startUpAd(): GDActivity {
        SPUtils.putBoolean("user_agreement", true)
        SplashUtils.setNotFirst()
        launch()
        return Screens.next(GDActivity::class.java)
    }
}
