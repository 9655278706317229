/*
 * Checks the about screen: it shows the app's version, and tapping the update row asks the test
 * server for its version. When the server reports the same version, the screen shows a toast. When
 * it reports a newer one, the screen starts the update screen and passes the version and the
 * update method as string extras.
 */
package com.dalretia.setting.ui

import android.widget.TextView
import com.dalretia.setting.R
import com.dalretia.testing.awaitToast
import com.dalretia.testing.nextStarted
import com.dalretia.testing.tap
import com.dalretia.testing.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val activity = Screens.start(AboutUsActivity::class.java)
        assertEquals("V1.0.0", activity.findViewById<TextView>(R.id.mVersionTv).text.toString())

        // the server's version is this one: nothing to update
        TestServer.seed().getAsJsonObject("app").addProperty("version", "1.0.0")
        activity.tap(R.id.mUpdatedVersionTv)
        awaitToast("您已经是最新1.0.0版本")

        // a newer one (1.1.0, to be installed at will): the update screen with its details
        TestServer.seed().getAsJsonObject("app").addProperty("version", "1.1.0")
        activity.tap(R.id.mUpdatedVersionTv)
        // The argument only describes what is awaited; the returned intent is the one the screen
        // started.
        val update = nextStarted("the update screen")
        assertEquals("com.dalretia.peagang.ui.update.UpdateActivity", update.component!!.className)
        assertEquals("1.1.0", update.getStringExtra("update_version"))
        assertEquals("0", update.getStringExtra("update_method"))
    }
}
