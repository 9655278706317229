package com.dalretia.message

import android.content.Context
import android.view.View
import android.widget.EditText
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import com.dalretia.user.account.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The device's push alias (the user) and tags (the companies followed) follow the login.
 */
@RunWith(RobolectricTestRunner::class)
class PushAliasTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** What the push service holds for this device. */
    private fun device() = app.getSharedPreferences("jpush_device", Context.MODE_PRIVATE)

    private fun logIn(mobile: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup()
        login.get().findViewById<EditText>(com.dalretia.user.R.id.mSetAccount).setText(mobile)
        login.get().findViewById<EditText>(com.dalretia.user.R.id.mSetPassword).setText("a123456")
        settle(50)
        login.get().findViewById<View>(com.dalretia.user.R.id.mBtnLogin).performClick()
        waitUntil(message = "login") { login.get().isFinishing }
        login.pause().stop().destroy()
    }

    @Test
    fun loggingInSetsTheAliasAndLoggingOutClearsAliasAndTags() {
        val server = TestServer.start()
        server.createUser("13900000005", "a123456")
        MyJPushManager.initJPush(app, false)

        logIn("13900000005")
        val userId = com.dalretia.base.model.User.user_id
        waitUntil(message = "the alias") { device().getString("alias", null) == userId }
        assertEquals(emptySet<String>(), device().getStringSet("tags", emptySet()))

        cleanPersonalInfo()
        waitUntil(message = "no alias") { !device().contains("alias") }
        assertNull(device().getString("alias", null))
        assertEquals(emptySet<String>(), device().getStringSet("tags", emptySet()))
    }
}
