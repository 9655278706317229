package com.dalretia.message

import android.content.Context
import android.view.View
import android.widget.EditText
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.setting.ServerStore
import com.dalretia.testing.TestServer
import com.google.gson.JsonObject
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
    fun loggingInSetsTheAliasAndTagsAndLoggingOutClearsThem() {
        val server = TestServer.start()
        server.createUser("13900000005", "a123456")
        MyJPushManager.initJPush(app, false)
        // the user follows company 101 (collected on an earlier login)
        val userId = ServerStore.users().values.single { it.get("mobile").asString == "13900000005" }.get("user_id").asInt
        ServerStore.collects().add(JsonObject().apply {
            addProperty("collect_id", 9001); addProperty("user_id", userId); addProperty("kind", 2); addProperty("target", "101")
        })

        logIn("13900000005")
        waitUntil(message = "the alias") { device().getString("alias", null) == userId.toString() }
        waitUntil(message = "the tags") { device().getStringSet("tags", emptySet()) == setOf("company_101") }

        cleanPersonalInfo()
        waitUntil(message = "no alias") { !device().contains("alias") }
        assertNull(device().getString("alias", null))
        assertEquals(emptySet<String>(), device().getStringSet("tags", emptySet()))
    }
}
