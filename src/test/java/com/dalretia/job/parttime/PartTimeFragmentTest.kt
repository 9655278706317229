/*
 * Tests host PartTimeFragment against the stub backend and drive its filter bar. Each filter tab
 * opens a PopupWindow. An option is tapped by its visible label, and the complete or reset button
 * applies the choice, after which the list reloads from the server. The helpers block until the
 * adapter's item count reaches an expected number, so each step waits for the new answer to
 * replace the rows. Where a filter matches several jobs, expected names are computed from the
 * backend's seed jobs rather than written out.
 */
package com.dalretia.job.parttime

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.job.JobListAdapter
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.waitRunning
import com.dalretia.job.R
import com.dalretia.stubserver.BackendServer
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.allViews
import com.dalretia.testing.app
import com.dalretia.testing.rows
import com.dalretia.testing.settle
import com.dalretia.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PartTimeFragmentTest {

    /**
     * Set by each test after TestServer.start; being lateinit, any helper used before then throws.
     */
    private lateinit var page: PartTimeFragment

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * A getter, so the RecyclerView is looked up again on every read.
     */
    private val list get() = page.requireView().findViewById<RecyclerView>(R.id.jobRecyclerView)

    private fun shown(): List<String> = JobTesting.jobNames(list)

    /** Waits until the list shows [count] jobs (a new answer replaced the rows) and returns them. */
    private fun jobs(count: Int): List<String> {
        // Checking the adapter type first rules out an adapter other than JobListAdapter. Because
        // only the count is compared, a count equal to the rows already shown passes at once,
        // before any new answer arrives.
        waitRunning("$count jobs") { list.adapter is JobListAdapter && list.adapter!!.itemCount == count }
        return shown()
    }

    /** Opens a filter tab's popup. */
    private fun open(tab: Int): PopupWindow {
        page.requireView().findViewById<View>(tab).tap()
        var popup: PopupWindow? = null
        // latestPopupWindow can still be a popup dismissed earlier, so only one that is showing is
        // accepted. It is captured out of the lambda through the var.
        waitRunning("the popup") {
            popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }
            popup != null
        }
        return popup!!
    }

    /** Lays out the popup's lists (and the lists in their rows) and returns all its views. */
    private fun views(popup: PopupWindow): List<View> {
        // rows() is applied to every RecyclerView in the popup, including lists nested inside
        // option rows, so their rows exist before allViews walks the tree. drop(1) skips the root,
        // which the first check already handled.
        fun layOut(view: View) {
            if (view is RecyclerView) rows(view)
            allViews(view).drop(1).filterIsInstance<RecyclerView>().forEach { rows(it) }
        }
        layOut(popup.contentView)
        return allViews(popup.contentView)
    }

    /** Taps the option row showing [text]. */
    private fun pick(popup: PopupWindow, text: String) {
        // Only a visible TextView matches, because hidden rows can carry the same text. The click
        // goes to the label's parent, the row view.
        val label = views(popup).first { it is TextView && it.text.toString() == text && it.visibility == View.VISIBLE }
        (label.parent as View).performClick()
        // Lets the work posted by the click run before the next step.
        settle(100)
    }

    private fun tapButton(popup: PopupWindow, id: Int) {
        popup.contentView.findViewById<View>(id).performClick()
        settle(100)
    }

    /**
     * Reads the backend's seed jobs and returns their names sorted. Tests sort the shown names
     * before comparing, because the list keeps the server's order.
     */
    private fun seedJobs(filter: (com.google.gson.JsonObject) -> Boolean) =
        BackendServer.shared().jobs().values.filter(filter).map { it.get("job_name").asString }.sorted()

    /**
     * The tab shows the hot categories from filter_items and the jobs; sort, district and salary
     * filters narrow the list through the server, and reset clears them.
     */
    @Test
    fun filtersNarrowTheListAndResetClearsThem() {
        TestServer.start()
        page = Screens.host(PartTimeFragment.newInstance())
        // 11 is the unfiltered number of seed jobs; the later jobs(11) calls prove a reset brings
        // them all back.
        assertEquals(11, jobs(11).size)
        val hot = rows(page.requireView().findViewById(R.id.quickRecyclerView)).map { it.findViewById<TextView>(R.id.tabName).text.toString() }
        // The hot row labels must match, in order, the categories filter_items returns.
        assertEquals(listOf("服务员", "促销员", "家教", "派单员"), hot)

        pick(open(R.id.sortBy), "最热职位")
        // The seed job with the largest view_num must come first once sorting by 最热职位 is picked.
        val hottest = BackendServer.shared().jobs().values.maxByOrNull { it.get("view_num").asInt }!!.get("job_name").asString
        waitRunning("sorted by views") { shown().firstOrNull() == hottest }
        assertEquals("最热职位", page.requireView().findViewById<TextView>(R.id.sortBy).text.toString())

        var region = open(R.id.region)
        pick(region, "海淀区")
        tapButton(region, R.id.complete)
        // Picking 海淀区 and completing narrows the 11 jobs to 6; reset then complete restores all
        // 11.
        assertEquals(6, jobs(6).size)
        region = open(R.id.region)
        tapButton(region, R.id.reset)
        tapButton(region, R.id.complete)
        jobs(11)

        var salary = open(R.id.salary)
        pick(salary, "1~3个月长期兼职")
        pick(salary, "100元")
        tapButton(salary, R.id.complete)
        // Per this predicate, the 1~3个月长期兼职 option maps to work_duration_type 2 and 100元 to a
        // salary floor of 100.
        val longTerm = seedJobs { it.get("work_duration_type").asInt == 2 && it.get("salary").asString.toDouble() >= 100 }
        assertEquals(longTerm, jobs(longTerm.size).sorted())
        salary = open(R.id.salary)
        tapButton(salary, R.id.reset)
        // views() lays the popup out again, so the row whose name is "day" is read in its state
        // after the reset.
        val dayRow = views(salary).first { it.id == R.id.itemLayout && it.findViewById<TextView>(R.id.name).text == "day" }
        assertEquals("the day row hides again on reset", View.GONE, dayRow.visibility)
        tapButton(salary, R.id.complete)
        jobs(11)
    }

    /** A category, picked from the category popup or the hot grid, narrows the list to it. */
    @Test
    fun aCategoryNarrowsTheList() {
        TestServer.start()
        page = Screens.host(PartTimeFragment.newInstance())
        jobs(11)
        // Picking 家教 leaves one job, and the category tab's label changes to the pick.
        pick(open(R.id.category), "家教")
        assertEquals(listOf("小学数学家教"), jobs(1))
        assertEquals("家教", page.requireView().findViewById<TextView>(R.id.category).text.toString())
        rows(page.requireView().findViewById(R.id.quickRecyclerView)).first().performClick() // 服务员
        // The first hot row selects category 11, and the result holds only that category, so the
        // hot pick replaces 家教 rather than adding to it.
        val waiters = seedJobs { it.get("job_category_id").asInt == 11 }
        assertEquals(waiters, jobs(waiters.size).sorted())
    }
}
