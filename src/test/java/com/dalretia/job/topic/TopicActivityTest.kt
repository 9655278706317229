/*
 * Tests start TopicActivity with a topic extra and check which tab the pager selects and the title
 * shown. They find the five JobListFragments by idList and check the rows each loads from the stub
 * backend. They also check that pull-to-refresh returns to RefreshState.None. The second test
 * recreates the activity first, so refreshing must still finish with rebuilt fragments.
 */
package com.dalretia.job.topic

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.base.R as BaseR
import com.dalretia.job.CompanyListAdapter
import com.dalretia.job.JobListFragment
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.waitRunning
import com.dalretia.job.R
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.app
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopicActivityTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * The topic page opens on the tab of its topic; its five tabs are the recommended, quality
     * companies, urgent, practice and campus lists; pull-to-refresh reloads the shown tab and ends.
     */
    @Test
    fun opensOnItsTopicAndEachTabListsItsKind() {
        TestServer.start()
        // Topic 6 opens on tab 3, and topic 5 in the other test opens on tab 2, so the topic value
        // is not the tab index.
        val topic = Screens.start(TopicActivity::class.java, Intent(app, TopicActivity::class.java).putExtra("topic", 6))
        val tabs = topic.findViewById<TabLayout>(R.id.tabsLayout)
        waitRunning("the practice tab") { tabs.selectedTabPosition == 3 }
        // The head bar title follows the selected tab.
        assertEquals("实习", topic.findViewById<TextView>(BaseR.id.mHeadBarViewTitle).text.toString())
        assertEquals(listOf("推荐", "优质企业", "急招", "实习", "校招"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val lists = topic.supportFragmentManager.fragments.filterIsInstance<JobListFragment>()
        // Sorted, because the fragment manager's order depends on when each page was created.
        assertEquals(listOf(0, 4, 5, 6, 66), lists.map { it.idList }.sorted())
        // Looks the RecyclerView up again on each call, from the fragment whose idList matches.
        fun rows(idList: Int) = lists.first { it.idList == idList }.requireView().findViewById<RecyclerView>(R.id.jobRecyclerView)
        assertEquals(3, JobTesting.loadedJobs(rows(6), "practice").size)
        assertEquals(2, JobTesting.loadedJobs(rows(66), "campus").size)
        // List 4 is filled by CompanyListAdapter instead of the job adapter, so it is checked by
        // adapter type and count rather than through loadedJobs.
        waitRunning("the companies") { rows(4).adapter is CompanyListAdapter && rows(4).adapter!!.itemCount == 3 }

        // Selecting the campus tab must change the title to 校招.
        tabs.getTabAt(4)!!.select()
        waitRunning("the campus title") { topic.findViewById<TextView>(BaseR.id.mHeadBarViewTitle).text == "校招" }
        val refresh = topic.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // The activity's own refreshLayout reloads the shown tab; the wait confirms the refresh
        // finishes.
        refresh.autoRefresh()
        waitRunning("the refresh ended") { refresh.state == RefreshState.None }
    }

    /** Recreated (a rotation), the page refreshes the lists its pager shows, and pull-to-refresh ends. */
    @Test
    fun refreshesAfterARecreation() {
        TestServer.start()
        // A controller is used so recreate() can rebuild the activity before the refresh is tried.
        val screen = Screens.controller(TopicActivity::class.java, Intent(app, TopicActivity::class.java).putExtra("topic", 5))
        screen.recreate()
        val topic = screen.get()
        // The rebuilt activity must still select the urgent tab for topic 5.
        waitRunning("the urgent tab") { topic.findViewById<TabLayout>(R.id.tabsLayout).selectedTabPosition == 2 }
        val refresh = topic.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        waitRunning("the refresh ended") { refresh.state == RefreshState.None }
    }
}
