/*
 * Checks the settings screen's account and housekeeping rows. The cache size is shown and cleared
 * after confirmation. Log out ends the token on the server, clears the local login and opens the
 * login screen. Cancelling the account removes the user on the server and then closes the screen.
 * The other rows start their screens, including the system notification settings for this package.
 * A successful password change also logs the user out.
 */
package com.dalretia.setting.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalretia.base.extend.isLogin
import com.dalretia.base.model.User
import com.dalretia.setting.R
import com.dalretia.user.account.view.BindThirdAccountActivity
import com.dalretia.user.account.view.ChangeMobileActivity
import com.dalretia.user.account.view.LoginActivity
import com.dalretia.user.account.view.UpdatePasswordActivity
import com.dalretia.testing.message
import com.dalretia.testing.shownDialog
import com.dalretia.testing.confirmDialog
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.nextStarted
import com.dalretia.testing.tap
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
    }

    private fun start() = Screens.start(SettingActivity::class.java)

    @Test
    fun clearingTheCacheEmptiesItAndShowsZero() {
        // 2048 bytes are 2048 / 1024 = 2 KB, shown as 2.00KB.
        File(app.cacheDir, "img.tmp").writeBytes(ByteArray(2048))
        val activity = start()
        val size = activity.findViewById<TextView>(R.id.mCacheTv)
        assertEquals("2.00KB", size.text.toString())

        activity.findViewById<View>(R.id.mCacheCleanTv).performClick()
        confirmDialog()

        // After the confirmation, the label reads 0B and the cache folder has no files left.
        assertEquals("0B", size.text.toString())
        assertEquals(0, activity.cacheDir.listFiles()!!.size)
    }

    @Test
    fun logOutEndsTheSessionOnTheServerAndLeavesTheScreen() {
        // login returns the session token, which the server must no longer hold after log out.
        val token = TestServer.login("13900000001")
        val activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mExitTv).visibility)
        assertEquals("13900000001", activity.findViewById<TextView>(R.id.mChangePhoneTv).text.toString())

        activity.findViewById<View>(R.id.mExitTv).performClick()
        confirmDialog()

        // Log out goes through the server first, so the test waits until the screen is finishing.
        waitUntil(message = "the screen to close") { activity.isFinishing }
        assertFalse(BackendServer.shared().tokens().containsKey(token))
        assertFalse(isLogin())
        // The stored mobile number is cleared to an empty string.
        assertEquals("", User.mobile)
        // The login screen is started from the application context, so it is read from the app's
        // shadow and not the activity's.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancellingTheAccountWritesItOffAndLeaves() {
        TestServer.login("13900000002")
        // single() requires exactly one session after the one login; the session's value is the
        // user id checked below.
        val uid = BackendServer.shared().tokens().values.single()
        val activity = start()

        activity.findViewById<View>(R.id.mCancellationAccount).performClick()
        val warning = shownDialog()
        assertEquals("注销后，您账号下所有的数据都会被删除，请谨慎操作", warning.message())
        confirmDialog()
        // The test waits until the dialog on show changes from the warning to the written-off
        // notice, which comes only after the server's answer.
        waitUntil(message = "the written-off notice") { shownDialog().message() == "账号已注销" }
        assertFalse(BackendServer.shared().users().containsKey(uid))
        // Confirming the notice is what closes the screen.
        confirmDialog()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowsOpenTheirScreensAndAChangedPasswordAsksForANewLogin() {
        TestServer.login()
        val activity = start()
        // Each call taps a row and takes the next started intent, so the calls must match the
        // order in which the screen starts its screens.
        fun opened(row: Int): Intent {
            activity.tap(row)
            return nextStarted()
        }
        assertEquals(AboutUsActivity::class.java.name, opened(R.id.mAboutTv).component!!.className)
        assertEquals(BindThirdAccountActivity::class.java.name, opened(R.id.mBind).component!!.className)
        assertEquals(ChangeMobileActivity::class.java.name, opened(R.id.mChangePhoneBt).component!!.className)
        val settings = opened(R.id.mMessageSetting)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.action)
        // The notification settings intent names this app's package in the standard extra.
        assertEquals(activity.packageName, settings.getStringExtra("android.provider.extra.APP_PACKAGE"))

        val password = opened(R.id.mChangePassword)
        assertEquals(UpdatePasswordActivity::class.java.name, password.component!!.className)
        // Answering the password screen's request with RESULT_OK makes the settings screen log
        // out, start the login screen and finish.
        shadowOf(activity).receiveResult(password, Activity.RESULT_OK, Intent())
        assertFalse(isLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
