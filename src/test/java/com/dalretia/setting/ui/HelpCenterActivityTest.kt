/*
 * Checks the help centre's problem list. The hot list loads in pages of 15, and scrolling to the
 * end loads the rest. A keyword search starts on the IME search action and replaces the list.
 * Tapping a hit opens the problem detail with that problem's id. Clearing the search text brings
 * back the hot list and its header. A new search can page on even though the search before it had
 * ended paging.
 */
package com.dalretia.setting.ui

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.setting.R
import com.dalretia.testing.TestServer
import com.dalretia.testing.passTime
import com.dalretia.testing.waitUntil
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import com.dalretia.testing.Screens
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    @Before
    fun setUp() {
        TestServer.start()
    }

    /**
     * Titles are read from the adapter's data, not from views, so rows not yet laid out are
     * included.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { (list.adapter as com.dalretia.setting.adapter.HelpCenterAdapter).data[it].title }

    @Test
    fun hotProblemsPageAndASearchFindsByKeyword() {
        // 20 hot problems: a first page of 15, then the rest
        val help = TestServer.seed().getAsJsonArray("help")
        // The comment above counts 20 hot problems in total, so these 16 join 4 that the seed
        // already marks as hot.
        for (n in 1..16) help.add(JsonObject().apply {
            addProperty("help_id", 100 + n); addProperty("tid", 1); addProperty("hot", 1); addProperty("title", "热门问题$n"); addProperty("content", "")
        })
        val activity = Screens.start(HelpCenterActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.mProblemRv)
        waitUntil(message = "the first page") { list.adapter!!.itemCount == 15 }
        // The seeded problem comes first, ahead of the 16 added ones.
        assertEquals("如何注册账号？", titles(list)[0])

        // A scroll far beyond the content reaches the end of the list, which starts the load of
        // the next page.
        list.scrollBy(0, 100000)
        waitUntil(message = "the second page") { list.adapter!!.itemCount == 20 }

        val search = activity.findViewById<TextView>(R.id.searchTv)
        search.text = "提现"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil(message = "the search result") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("提现多久到账？"), titles(list))
        // While search results are shown, the header text is empty.
        assertEquals("", activity.findViewById<TextView>(R.id.mHelpTv).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(ProblemDetailActivity::class.java.name, detail.component!!.className)
        // 4 is the help id of the single hit.
        assertEquals(4, detail.getIntExtra("defaultId", 0))

        // Setting the text to empty is enough to bring the hot list back, with no search action
        // needed.
        search.text = ""
        waitUntil(message = "the hot list again") { list.adapter!!.itemCount == 15 }
        assertEquals("热门问题", activity.findViewById<TextView>(R.id.mHelpTv).text.toString())

        // a new search pages on, though the one-hit search before it ended paging: the keyword's 16 hits
        search.text = "热门问题"
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The first page of hits holds 15 items, the same count as the hot list shown before, so
        // the wait checks the first title instead of the count.
        waitUntil(message = "the first page of hits") { titles(list).firstOrNull() == "热门问题1" }
        passTime(1000) // the last load-more's footer closes
        list.scrollBy(0, 100000)
        // 16 hits load as a page of 15 plus 1 more.
        waitUntil(message = "the 16th hit") { list.adapter!!.itemCount == 16 }
    }
}
