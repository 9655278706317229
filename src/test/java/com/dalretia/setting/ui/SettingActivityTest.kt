package com.dalretia.setting.ui

import android.view.View
import android.widget.TextView
import com.dalretia.setting.R
import com.dalretia.setting.ServerStore
import com.dalretia.setting.message
import com.dalretia.setting.shownDialog
import com.dalretia.setting.tapRight
import com.dalretia.testing.TestServer
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun start() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** Taps the right button ("确定") of the dialog the screen shows. */
    private fun confirmDialog() = shownDialog().tapRight()

    @Test
    fun clearingTheCacheEmptiesItAndShowsZero() {
        File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "img.tmp").writeBytes(ByteArray(2048))
        val activity = start()
        val size = activity.findViewById<TextView>(R.id.mCacheTv)
        assertEquals("2.00KB", size.text.toString())

        activity.findViewById<View>(R.id.mCacheCleanTv).performClick()
        confirmDialog()

        assertEquals("0B", size.text.toString())
        assertEquals(0, activity.cacheDir.listFiles()!!.size)
    }

    @Test
    fun logOutEndsTheSessionOnTheServerAndLeavesTheScreen() {
        val token = TestServer.login("13900000001")
        val activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mExitTv).visibility)
        assertEquals("13900000001", activity.findViewById<TextView>(R.id.mChangePhoneTv).text.toString())

        activity.findViewById<View>(R.id.mExitTv).performClick()
        confirmDialog()

        waitUntil(message = "the screen to close") { activity.isFinishing }
        assertFalse(ServerStore.tokens().containsKey(token))
    }

    @Test
    fun cancellingTheAccountWritesItOffAndLeaves() {
        TestServer.login("13900000002")
        val uid = ServerStore.tokens().values.single()
        val activity = start()

        activity.findViewById<View>(R.id.mCancellationAccount).performClick()
        val warning = shownDialog()
        assertEquals("注销后，您账号下所有的数据都会被删除，请谨慎操作", warning.message())
        warning.tapRight()
        waitUntil(message = "the written-off notice") { shownDialog().message() == "账号已注销" }
        assertFalse(ServerStore.users().containsKey(uid))
        shownDialog().tapRight()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowsOpenAboutAndTheNotificationSettings() {
        val activity = start()
        activity.findViewById<View>(R.id.mAboutTv).performClick()
        waitUntil(message = "the about screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AboutUsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.mMessageSetting).performClick()
        waitUntil(message = "the notification settings") { shadowOf(activity).peekNextStartedActivity() != null }
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        assertEquals(activity.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }
}
