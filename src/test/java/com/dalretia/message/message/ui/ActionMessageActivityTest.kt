/*
 * Adds sixteen activities to the stub server's seed before login, so the action message list has
 * eighteen entries. It checks that the list loads a first page of 15, then a second page of 3, and
 * that tapping a row opens that activity's page in the web screen. setUp starts a fresh server for
 * each test, and every screen is closed afterwards.
 */
package com.dalretia.message.message.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.ui.web.EasyWebViewActivity
import com.dalretia.message.R
import com.dalretia.testing.TestServer
import com.dalretia.testing.nextStarted
import com.dalretia.testing.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionMessageActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    private lateinit var server: com.dalretia.stubserver.BackendServer

    @Before
    fun setUp() {
        server = TestServer.start()
    }

    @Test
    fun theListPagesAndAMessageOpensItsPage() {
        // 18 activities: a first page of 15, then the rest
        val acts = server.seed().getAsJsonArray("activities")
        // Ids 3 to 18 are sixteen entries on top of the two already seeded: 2 + 16 = 18.
        for (n in 3..18) acts.add(JsonObject().apply {
            addProperty("id", n); addProperty("title", "活动$n"); addProperty("desc", ""); addProperty("thumb", "act_1"); addProperty("days_ago", n)
        })
        TestServer.login()
        val activity = Screens.start(ActionMessageActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        waitUntil(message = "the first page") { list.adapter?.itemCount == 15 }
        // A scroll far past the end makes the list load its next page, so the count reaches 15 + 3
        // = 18.
        list.scrollBy(0, 100000)
        waitUntil(message = "the second page") { list.adapter?.itemCount == 18 }

        list.scrollToPosition(0)
        // After scrolling back, the first row has no view holder until it is laid out, so the test
        // waits for it.
        waitUntil(message = "the first row") { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("新人报名领红包", first.findViewById<TextView>(R.id.mTvTitle).text.toString())
        first.performClick()
        val page = nextStarted("the page")
        assertEquals(EasyWebViewActivity::class.java.name, page.component!!.className)
        // The page URL is the server's base URL followed by the activity path with the row's id,
        // here id=1.
        assertEquals(server.url() + "h5/activity?id=1", page.getStringExtra("url"))
    }
}
