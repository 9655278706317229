/*
 * One test logs a user in through LoginActivity's form against the stub backend, with the push
 * manager initialised first. It then reads the jpush_device preferences to see the alias and tags
 * that were set. A collect record for company 101 is seeded before login, and the tags are
 * expected to come from it. cleanPersonalInfo then logs out, and the alias and tags must be gone.
 */
package com.dalretia.message

import android.content.Context
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.dalretia.testing.tap
import com.dalretia.testing.type
import com.google.gson.JsonObject
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import com.dalretia.user.account.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device's push alias (the user) and tags (the companies followed) follow the login.
 */
@RunWith(RobolectricTestRunner::class)
class PushAliasTest {

    /** What the push service holds for this device. */
    private fun device() = app.getSharedPreferences("jpush_device", Context.MODE_PRIVATE)

    /**
     * Types the account and password, taps login, and waits for the login screen to finish. All
     * screens are then closed, so later steps run with no activity open.
     */
    private fun logIn(mobile: String) {
        val login = Screens.start(LoginActivity::class.java)
        login.type(com.dalretia.user.R.id.mSetAccount, mobile)
        login.type(com.dalretia.user.R.id.mSetPassword, "a123456")
        // Lets the typed text settle before the login tap.
        settle(50)
        login.tap(com.dalretia.user.R.id.mBtnLogin)
        waitUntil(message = "login") { login.isFinishing }
        Screens.closeAll()
    }

    @Test
    fun loggingInSetsTheAliasAndTagsAndLoggingOutClearsThem() {
        val server = TestServer.start()
        server.createUser("13900000005", "a123456")
        // Initialised before login, so the alias and tags set on login reach the device
        // preferences.
        MyJPushManager.initJPush(app, false)
        // the user follows company 101 (collected on an earlier login)
        val userId = TestServer.userId("13900000005")
        // The collect record is added straight to the backend, with user_id as an Int parsed from
        // the id string.
        server.collects().add(JsonObject().apply {
            addProperty("collect_id", 9001); addProperty("user_id", userId.toInt()); addProperty("kind", 2); addProperty("target", "101")
        })

        logIn("13900000005")
        // The alias is the user's id as a string.
        waitUntil(message = "the alias") { device().getString("alias", null) == userId }
        // The one followed company yields the single tag company_101.
        waitUntil(message = "the tags") { device().getStringSet("tags", emptySet()) == setOf("company_101") }

        cleanPersonalInfo()
        // Waits until the alias key is removed entirely, not just blanked; the tags must then be
        // empty as well.
        waitUntil(message = "no alias") { !device().contains("alias") }
        assertNull(device().getString("alias", null))
        assertEquals(emptySet<String>(), device().getStringSet("tags", emptySet()))
    }
}
