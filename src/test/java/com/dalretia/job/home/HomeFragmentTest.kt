/*
 * Tests HomeFragment hosted alone against the test server. home() waits for the skeleton to hide.
 * list() finds a child JobListFragment by idList and returns its recycler; the tests use 0 for
 * recommended, 1 for nearby and 2 for newest. The tests cover the page contents, where banner, ad,
 * topic and search clicks lead, the city picker storing an id and reloading, and location. In the
 * location test, BeijingGeocoder, installed by @Config, resolves any position to 北京市. The city
 * tests call JobTesting.listenToSPUtils on the fragment before reading stored values back.
 */
package com.dalretia.job.home

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.JobListFragment
import com.dalretia.job.JobTesting
import com.dalretia.job.JobTesting.waitRunning
import com.dalretia.job.R
import com.dalretia.job.TipView
import com.dalretia.job.detail.JobDetailActivity
import com.dalretia.job.search.SearchJobActivity
import com.dalretia.job.topic.TopicActivity
import com.dalretia.testing.Screens
import com.dalretia.testing.TestServer
import com.dalretia.testing.allViews
import com.dalretia.testing.app
import com.dalretia.testing.nextStarted
import com.dalretia.testing.rows
import com.dalretia.testing.tap
import com.dalretia.testing.texts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.stx.xhb.androidx.XBanner
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Geocoder

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * Hosting attaches the fragment; the tests treat the skeleton turning GONE as the page being
     * loaded, so each starts from loaded content.
     */
    private fun home(): HomeFragment {
        val home = Screens.host(HomeFragment.newInstance())
        waitRunning("the home page") { home.requireView().findViewById<View>(R.id.skeletonLayout).visibility == View.GONE }
        return home
    }

    /**
     * first throws if no child list with that idList exists.
     */
    private fun HomeFragment.list(idList: Int): RecyclerView =
        childFragmentManager.fragments.filterIsInstance<JobListFragment>().first { it.idList == idList }
            .requireView().findViewById(R.id.jobRecyclerView)

    /**
     * The home page shows the banners, the top-ad row, the safety tips and the job-type chips from
     * home_ad, and the recommended, nearby and newest lists; a chip narrows the lists to its type.
     */
    @Test
    fun showsAdsTipsChipsAndTheListsAndAChipNarrowsThem() {
        TestServer.start()
        val home = home()
        val view = home.requireView()
        // XBanner's first child is its ViewPager, so the adapter count is the number of banners,
        // three here.
        assertEquals(3, (view.findViewById<XBanner>(R.id.xbanner).getChildAt(0) as ViewPager).adapter!!.count)
        assertEquals(listOf("商超促销员", "小学数学家教", "更多兼职"),
            rows(view.findViewById(R.id.recommendRecyclerView)).map { it.findViewById<TextView>(R.id.adTitle).text.toString() })
        // TipView shows one tip at a time; only the current one is checked.
        assertEquals("求职安全", ((view.findViewById<TipView>(R.id.tipView)).currentView as TextView).text.toString())
        val chips = rows(view.findViewById(R.id.choseJobTypeRecyclerView))
        assertEquals(listOf("日结", "周末", "长期", "实习"), chips.map { texts(it).single() })

        // Both sides are sorted, so the recommended list's order is not asserted; the newest
        // list's order is, with eleven jobs and 地铁口派单员 first.
        assertEquals(listOf("餐厅服务员", "商超促销员", "小学数学家教").sorted(), JobTesting.loadedJobs(home.list(0), "recommended").sorted())
        val newest = JobTesting.loadedJobs(home.list(2), "newest")
        assertEquals(11, newest.size)
        assertEquals("地铁口派单员", newest.first())
        assertTrue(JobTesting.loadedJobs(home.list(1), "nearby").isNotEmpty())

        val refresh = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // autoRefresh returns true when it starts a refresh; the wait then requires the state back
        // at None before chips are tapped.
        assertTrue(refresh.autoRefresh())
        waitRunning("the pull-to-refresh ended") { refresh.state == RefreshState.None }

        // Chip 0 is 日结; the recommended list must narrow from three jobs to two.
        chips[0].performClick() // 日结
        waitRunning("the recommended list narrowed") { JobTesting.jobNames(home.list(0)).size == 2 }
        assertEquals(listOf("餐厅服务员", "商超促销员").sorted(), JobTesting.jobNames(home.list(0)).sorted())
    }

    /** Banners and ads act on their type; the four topic buttons and the search bar open their screens. */
    @Test
    fun adsTopicButtonsAndSearchOpenTheirScreens() {
        TestServer.start()
        val home = home()
        val view = home.requireView()
        val pager = view.findViewById<XBanner>(R.id.xbanner).getChildAt(0) as ViewPager
        pager.getChildAt(0).performClick() // banner 1: ctype 2, a job
        val job = nextStarted("the banner's job")
        assertEquals(JobDetailActivity::class.java.name, job.component!!.className)
        // The banner's job must open JobDetailActivity with jobId 1001.
        assertEquals(1001, job.getIntExtra("jobId", -1))

        var tab = -1
        // The third ad row is checked through the bus rather than an intent, so an observer
        // records the tab index posted on main_fragment_select; observeForever needs no lifecycle
        // owner.
        LiveEventBus.get().with("main_fragment_select", Int::class.javaObjectType).observeForever { tab = it }
        rows(view.findViewById(R.id.recommendRecyclerView))[2].performClick() // ctype 1: the part-time tab
        waitRunning("the tab switch") { tab == 1 }

        // Each topic button must start TopicActivity with its own topic extra; the pairs give the
        // value expected per button.
        listOf(R.id.recommend to 0, R.id.quality to 4, R.id.urgent to 66, R.id.practice to 6).forEach { (button, topic) ->
            view.findViewById<View>(button).tap()
            val opened = nextStarted("topic $topic")
            assertEquals(TopicActivity::class.java.name, opened.component!!.className)
            assertEquals(topic, opened.getIntExtra("topic", -1))
        }
        view.findViewById<View>(R.id.searchTv).tap()
        assertEquals(SearchJobActivity::class.java.name, nextStarted("search").component!!.className)
    }

    /** Picking a city stores it and reloads the lists for it (the server has jobs for one city only). */
    @Test
    fun pickingACityReloadsTheLists() {
        TestServer.start()
        val home = home()
        // Called before the city is picked, so the SPUtils reads below see what the page stores.
        JobTesting.listenToSPUtils(home)
        JobTesting.loadedJobs(home.list(0), "recommended")
        home.requireView().findViewById<View>(R.id.cityTv).tap()
        // The picker is a child fragment tagged CityPicker; its view exists only after the
        // transaction runs, hence the wait before looking it up.
        waitRunning("the city picker") { home.childFragmentManager.findFragmentByTag("CityPicker")?.view != null }
        val picker = home.childFragmentManager.findFragmentByTag("CityPicker")!!
        allViews(picker.requireView()).filterIsInstance<EditText>().single().setText("上海")
        val cities = allViews(picker.requireView()).filterIsInstance<ListView>().single()
        // With 上海 typed into the only EditText, the first row of the only ListView is clicked.
        cities.performItemClick(null, 0, 0)
        waitRunning("the city") { home.requireView().findViewById<TextView>(R.id.cityTv).text == "上海" }
        assertEquals("134", SPUtils.getString("location_city_id", null))
        // MultiStateView wraps the recommended recycler, so its parent shows EMPTY once the reload
        // finds no jobs for 上海.
        val state = home.list(0).parent as MultiStateView
        waitRunning("the lists reloaded, empty") { state.viewState == MultiStateView.VIEW_STATE_EMPTY }
    }

    /** With location allowed, the located city is looked up, stored and shown. */
    @Test
    @Config(shadows = [BeijingGeocoder::class])
    fun locatingStoresTheCityAndPosition() {
        TestServer.start()
        // Phone state, storage and fine location are granted up front, so the page can locate
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val home = home()
        JobTesting.listenToSPUtils(home)
        // The fix comes from the enabled network provider and is simulated after home() has
        // loaded.
        shadowOf(locations).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 39.91; longitude = 116.40 })
        waitRunning("the located city") { home.requireView().findViewById<TextView>(R.id.cityTv).text == "北京" }
        // The city 北京 is stored as id 133, and the latitude as the string 39.91 taken from the
        // simulated fix.
        assertEquals("133", SPUtils.getString("location_city_id", null))
        assertEquals("39.91", SPUtils.getString("latitude", null))
    }
}

/** The device's geocoder names the city of any position "北京市". */
@Implements(Geocoder::class)
class BeijingGeocoder {
    /**
     * Robolectric uses this in place of Geocoder.getFromLocation; it returns one Address echoing
     * the given coordinates, whatever maxResults is.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = "北京市"; this.latitude = latitude; this.longitude = longitude })
}
