package com.dalretia.setting.ui

import android.view.View
import android.widget.TextView
import com.dalretia.setting.R
import com.dalretia.setting.ServerStore
import com.dalretia.setting.latestToast
import com.dalretia.testing.TestServer
import com.dalretia.testing.settle
import com.dalretia.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.setting.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
    }

    @Test
    fun showsTheVersionAndANewerOneOpensTheUpdateScreen() {
        val activity = Screens.open(AboutUsActivity::class.java)
        assertEquals("V1.0.0", activity.findViewById<TextView>(R.id.mVersionTv).text.toString())

        // the server's version is this one: nothing to update
        ServerStore.seed().getAsJsonObject("app").addProperty("version", "1.0.0")
        activity.findViewById<View>(R.id.mUpdatedVersionTv).performClick()
        waitUntil(message = "the toast") { latestToast() == "您已经是最新1.0.0版本" }

        // a newer one (1.1.0, to be installed at will): the update screen with its details
        ServerStore.seed().getAsJsonObject("app").addProperty("version", "1.1.0")
        settle(600)
        activity.findViewById<View>(R.id.mUpdatedVersionTv).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(message = "the update screen") { app.peekNextStartedActivity() != null }
        val update = app.nextStartedActivity
        assertEquals("com.dalretia.peagang.ui.update.UpdateActivity", update.component!!.className)
        assertEquals("1.1.0", update.getStringExtra("update_version"))
        assertEquals("0", update.getStringExtra("update_method"))
    }
}
