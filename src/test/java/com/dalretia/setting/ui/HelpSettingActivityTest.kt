package com.dalretia.setting.ui

import android.content.Intent
import android.view.View
import com.dalretia.base.ui.web.EasyWebViewActivity
import com.dalretia.setting.R
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HelpSettingActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun dialsTheSupportPhoneFromAppInfoAndOpensTheHelpScreens() {
        val activity = Robolectric.buildActivity(HelpSettingActivity::class.java).setup().get()
        waitUntil(message = "the support phone") { activity.phone.isNotEmpty() }

        activity.findViewById<View>(R.id.mPhoneTv).performClick()
        waitUntil(message = "the dial dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否拨打400-800-1234", dialog.findViewById<android.widget.TextView>(com.dalretia.base.R.id.mEasyDialogMessage).text.toString())
        dialog.findViewById<View>(com.dalretia.base.R.id.mEasyDialogRight).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-800-1234", dial.data.toString())

        // the clicks reach the screen through the view model 500 ms apart at least
        for ((row, screen) in listOf(R.id.mHelpCenterTv to HelpCenterActivity::class.java.name,
                R.id.mFeedBackTv to FeedBackActivity::class.java.name)) {
            activity.findViewById<View>(row).performClick()
            waitUntil(message = screen) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(screen, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.findViewById<View>(R.id.mInstructionTv).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(message = "the instructions page") { app.peekNextStartedActivity() != null }
        val web = app.nextStartedActivity
        assertEquals(EasyWebViewActivity::class.java.name, web.component!!.className)
        assertEquals("http://api.jobsite.example/common/instructions", web.getStringExtra("url"))
    }
}
