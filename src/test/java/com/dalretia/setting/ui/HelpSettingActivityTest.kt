/*
 * Checks the help settings screen. The support phone comes from the server's app info. Tapping the
 * phone row asks for confirmation in a dialog, and confirming starts a dial intent with a tel:
 * URI. The help centre, feedback and instructions rows each start their own screen; the
 * instructions row starts the web view screen with the page's url as an extra.
 */
package com.dalretia.setting.ui

import android.content.Intent
import com.dalretia.base.ui.web.EasyWebViewActivity
import com.dalretia.setting.R
import com.dalretia.testing.TestServer
import com.dalretia.testing.confirmDialog
import com.dalretia.testing.message
import com.dalretia.testing.nextStarted
import com.dalretia.testing.shownDialog
import com.dalretia.testing.tap
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpSettingActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun dialsTheSupportPhoneFromAppInfoAndOpensTheHelpScreens() {
        val activity = Screens.start(HelpSettingActivity::class.java)
        // The phone is loaded asynchronously into the screen's phone field, and the row is tapped
        // only once that field holds the number.
        waitUntil(message = "the support phone") { activity.phone.isNotEmpty() }

        activity.tap(R.id.mPhoneTv)
        assertEquals("是否拨打400-800-1234", shownDialog().message())
        confirmDialog()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial intent's data is the same number as the dialog, with the tel: scheme.
        assertEquals("tel:400-800-1234", dial.data.toString())

        // the clicks reach the screen through the view model
        for ((row, screen) in listOf(R.id.mHelpCenterTv to HelpCenterActivity::class.java.name,
                R.id.mFeedBackTv to FeedBackActivity::class.java.name)) {
            activity.tap(row)
            assertEquals(screen, nextStarted(screen).component!!.className)
        }
        activity.tap(R.id.mInstructionTv)
        val web = nextStarted("the instructions page")
        assertEquals(EasyWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://api.jobsite.example/common/instructions", web.getStringExtra("url"))
    }
}
