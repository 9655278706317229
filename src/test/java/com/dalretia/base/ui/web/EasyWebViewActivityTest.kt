/*
 * Opens a web page through startWebActivity against the test server, then plays the page's own
 * part. It feeds a title to the chrome client and calls the jsObject bridge from plain threads.
 * Each bridge call is checked by what the app does next: a started job page, a share icon that
 * appears and then hides, and the screen finishing.
 */
package com.dalretia.base.ui.web

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalretia.base.R
import com.dalretia.base.extend.startWebActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.allViews
import com.dalretia.testing.nextStarted
import com.dalretia.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EasyWebViewActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * A screen opens /base/webview with a page; the page loads with the app's header, its title
     * shows in the head bar, and its script's calls through jsObject reach the app.
     */
    @Test
    fun opensThePageAndItsScriptCallsReachTheApp() {
        val url = TestServer.start().url() + "h5/activity?id=1"
        TestServer.login()

        startWebActivity(url)
        val activity = Screens.next(EasyWebViewActivity::class.java)
        val webView = allViews(activity.window.decorView).filterIsInstance<WebView>().first()
        val page = shadowOf(webView)

        assertEquals(url, page.lastLoadedUrl)
        // Robolectric's WebView shadow records the extra headers of the last loadUrl call, so this
        // shows the app sent plat with that load.
        assertEquals("wandoujob", page.lastAdditionalHttpHeaders["plat"])
        // Calling the chrome client directly is how the test reports a page title, and the head
        // bar is expected to mirror it.
        page.webChromeClient.onReceivedTitle(webView, "新人报名领红包")
        assertEquals("新人报名领红包", activity.findViewById<TextView>(R.id.mHeadBarViewTitle).text.toString())

        // the page's script runs the bridge on the WebView's own thread
        val bridge = page.getJavascriptInterface("jsObject") as AndroidInterface
        // join waits for the bridge call to return before the next line looks for the started job
        // page.
        Thread { bridge.jobDetailAction("12", "abc") }.apply { start(); join() }
        assertEquals("scheme://wandoujob/job/detail?target_id=12&invate_code=abc", nextStarted("the job page").data.toString())

        val share = activity.findViewById<View>(R.id.mHeadBarViewRightClickView)
        Thread { bridge.IsWebViewShare("活动", url, "", "报名领红包", true) }.apply { start(); join() }
        // The icon is waited for rather than asserted at once, since its visibility changes after
        // the bridge thread has already returned.
        waitUntil(message = "the share icon") { share.visibility == View.VISIBLE }
        // Only the last argument flips, from true to false, and that alone should take the icon
        // from VISIBLE to GONE.
        Thread { bridge.IsWebViewShare("活动", url, "", "报名领红包", false) }.apply { start(); join() }
        waitUntil(message = "the share icon hidden") { share.visibility == View.GONE }

        Thread { bridge.JumpBackAction() }.apply { start(); join() }
        assertTrue(activity.isFinishing)
    }
}
