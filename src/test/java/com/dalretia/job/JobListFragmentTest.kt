/*
 * Hosts JobListFragment once per list kind, set up with an idList, type 1 and the same flags the
 * topic page uses, and compares its rows with the server's seeded jobs. Each kind lists its own
 * jobs, the newest list starts with the latest job, and the nearby list has 11 rows. Campus rows
 * show a deadline and open the job's detail, and the company kind switches to company rows that
 * open a company page. A separate test checks paging. Waits go through JobTesting.waitRunning or
 * loadedJobs, which advance the main looper, because the first load is delayed.
 */
package com.dalretia.job

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.job.JobTesting.waitRunning
import com.dalretia.job.company.CompanyDetailActivity
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.nextStarted
import com.dalretia.testing.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobListFragmentTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /** A list of one kind, set up as the topic page sets up its tabs. */
    private fun list(idList: Int): JobListFragment = Screens.host(JobListFragment.newInstance().apply {
        // "idList" picks which list the fragment requests from the server.
        arguments = Bundle().apply { putInt("idList", idList); putInt("type", 1) }
        enableShimmerLayout = true
        enableMultiStateView = true
        canLoadMore = true
    })

    private val JobListFragment.rowsView: RecyclerView get() = requireView().findViewById(R.id.jobRecyclerView)

    /** Each kind asks the server for its jobs (or companies), and a row opens its detail. */
    @Test
    fun eachKindListsItsJobsAndARowOpensIt() {
        TestServer.start()
        mapOf(
            RECOMMEND_LIST to listOf("餐厅服务员", "商超促销员", "小学数学家教"),
            URGENT_LIST to listOf("餐厅服务员", "地铁口派单员"),
            PRACTICE_LIST to listOf("课堂助教（实习）", "后端开发实习生（校招）", "数据标注实习"),
            CAMPUS_RECRUITMENT to listOf("后端开发实习生（校招）", "管理培训生（校园招聘）")
        ).forEach { (kind, jobs) ->
            val fragment = list(kind)
            // Both sides are sorted, so only the set of names is compared and the server's order
            // does not matter.
            assertEquals("kind $kind", jobs.sorted(), JobTesting.loadedJobs(fragment.rowsView, "kind $kind").sorted())
        }
        val newest = list(NEWEST_LIST)
        assertEquals("地铁口派单员", JobTesting.loadedJobs(newest.rowsView, "newest").first())
        val nearby = list(RECENT_DISTANCE_LIST)
        assertEquals(11, JobTesting.loadedJobs(nearby.rowsView, "nearby").size)

        val campus = list(CAMPUS_RECRUITMENT)
        JobTesting.loadedJobs(campus.rowsView, "campus")
        val row = rows(campus.rowsView).first()
        assertTrue(row.findViewById<TextView>(R.id.mTvDeadline).text.matches(Regex("截止时间：\\d{4}-\\d{2}-\\d{2}")))
        row.performClick()
        val opened = nextStarted("the job")
        assertEquals(JobDetailActivity::class.java.name, opened.component!!.className)
        // The first campus row may be either of the two campus jobs, so either id is accepted.
        assertTrue(opened.getIntExtra("jobId", -1) in listOf(1009, 1011))

        val companies = list(QUALITY_CUSTOMER_LIST)
        // For this kind the fragment uses a CompanyListAdapter, so the wait checks the adapter
        // type as well as the row count.
        waitRunning("the companies") { companies.rowsView.adapter is CompanyListAdapter && companies.rowsView.adapter!!.itemCount > 0 }
        val names = rows(companies.rowsView).map { it.findViewById<TextView>(R.id.mCompanyName).text.toString() }
        assertEquals(listOf("青禾餐饮管理有限公司", "启明教育科技", "云杉信息技术").sorted(), names.sorted())
        rows(companies.rowsView).first().performClick()
        assertEquals(CompanyDetailActivity::class.java.name, nextStarted("the company").component!!.className)
    }

    /** A list longer than a page loads the next page when scrolled to its end. */
    @Test
    fun aLongListPagesToItsEnd() {
        TestServer.start()
        // Adds 20 urgent copies with ids 2000–2019. Together with the 2 seeded urgent jobs that
        // makes 22, more than one page.
        JobTesting.copyJob(1007, 20) // urgent, like its original
        val urgent = list(URGENT_LIST)
        // The first page holds 15 of the 22.
        waitRunning("page 1") { urgent.rowsView.adapter is JobListAdapter && urgent.rowsView.adapter!!.itemCount == 15 }
        // Waits until the rows are laid out and the list can still scroll down, so the scroll
        // below really reaches the end.
        waitRunning("the rows laid out") { urgent.rowsView.canScrollVertically(1) }
        // The large scroll reaches the bottom, which loads the next page: 15 + 7 = 22.
        urgent.rowsView.scrollBy(0, 100_000)
        waitRunning("page 2") { urgent.rowsView.adapter!!.itemCount == 22 }
    }
}
