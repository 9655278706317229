/*
 * Shows five job lists, one per topic code (0, 4, 5, 6, 66), as ViewPager pages tabbed by a
 * TabLayout inside a pull-to-refresh layout. An incoming intent's "topic" extra picks the page and
 * posts the matching title and icon to the view model. Swiping back to any page maps its position
 * to a topic and posts the same values. Pull-to-refresh calls refresh() on the selected tab's
 * fragment, and the fragment reports back through onStateChanged, which ends the refresh. initView
 * must run before handleIntent, because handleIntent uses the adapter and the page listener that
 * initView installs.
 */
package com.dalretia.job.topic

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.extend.getBundle
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.job.JobListFragment
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityTopicBinding

class TopicActivity : BaseMvvmActivity<ActivityTopicBinding, TopicViewModel>(R.layout.activity_topic), JobListFragment.StateListener {
    /**
     * Current topic code, written by handleIntent with the raw extra and by onPageSelected with
     * one of 0, 4, 5, 6 or 66.
     */
    private var topic: Int = 0
    private val fragments = arrayListOf<JobListFragment>()
    /**
     * Tab labels indexed by pager position, in the same order as the fragments added in initView.
     */
    private val titles = mutableListOf("推荐", "优质企业", "急招", "实习", "校招")

    override fun onStateChanged(state: Int, type: Int) {
        // Only state 1 is acted on; any other state leaves the refresh indicator as it is.
        if (state == 1) {
            // 仅当回调的列表类型与当前选中的页签一致时结束刷新
            val position = findViewById<TabLayout>(R.id.tabsLayout)?.selectedTabPosition
            // The type is the fragment's idList code, so each code is paired with its page: for
            // example, type 5 finishes the refresh only while tab 2 is selected, and a report from
            // another page is ignored.
            if ((type == 0 && position == 0) || (type == 4 && position == 1) || (type == 5 && position == 2)
                || (type == 6 && position == 3) || (type == 66 && position == 4)
            ) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
    }

    override fun observe(v: TopicViewModel) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        handleIntent(this.intent)
    }

    /**
     * Shared by onCreate and onNewIntent, so a reused activity switches topic without being
     * recreated.
     */
    private fun handleIntent(intent: Intent?) {
        intent?.let {
            // A missing extra yields 0, which selects the first page.
            topic = it.getIntExtra("topic", 0)
            viewModel.title.postValue(when (topic) {
                4 -> "优质企业"
                5 -> "急招"
                6 -> "实习"
                66 -> "校招"
                else -> "推荐"
            }
            )
            viewModel.iconResId.postValue(
                when (topic) {
                    4 -> R.drawable.quality_bg
                    5 -> R.drawable.urgent_bg
                    6 -> R.drawable.practice_bg
                    66 -> R.drawable.campus_recruitment_bg
                    else -> R.drawable.recommend_topic_bg
                }
            )
            // When the page changes this triggers onPageSelected, which posts the OPEN action and
            // re-posts the title and icon. When the page is already current, the OPEN action is
            // posted here.
            val page = when (topic) {
                4 -> 1
                5 -> 2
                6 -> 3
                66 -> 4
                else -> 0
            }
            // Compared before the assignment below, since assigning the page that is already
            // current does not fire onPageSelected. For example, topic 5 maps to page 2, and if
            // the pager already shows page 2, action 29 is posted here instead.
            if (findViewById<ViewPager>(R.id.viewPager).currentItem == page) {
                UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, when (topic) {
                    4 -> 5
                    5 -> 29
                    6 -> 7
                    66 -> 6
                    else -> 4
                }))
            }
            findViewById<ViewPager>(R.id.viewPager).currentItem = page
            // The outer layout is used only for pull-to-refresh; this setting is applied again on
            // every intent.
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        }
    }

    private fun initView() {
        // A transparent ripple hides the touch feedback on the tabs.
        findViewById<TabLayout>(R.id.tabsLayout).tabRippleColor = ColorStateList.valueOf(
            getResourcesColor(R.color.transparent)
        )
        findViewById<TabLayout>(R.id.tabsLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The custom text view is inflated the first time a tab is styled, and text1
                // inside it is restyled afterwards.
                var view = tab?.customView
                if (view == null) {
                    tab?.setCustomView(R.layout.custom_tab_layout_text)
                    view = tab?.customView
                }
                val tabTextView = view?.findViewById<TextView>(android.R.id.text1)
                tabTextView?.textSize = 17f
                tabTextView?.setTypeface(Typeface.DEFAULT_BOLD)
                // The last tab gets its own text and indicator colour; every other tab uses the
                // default text colours and a shared indicator colour.
                if (tab?.position == 4) {
                    tabTextView?.setTextColor(Color.parseColor("#FF5D56"))
                    findViewById<TabLayout>(R.id.tabsLayout).setSelectedTabIndicatorColor(
                        Color.parseColor("#FF5D56")
                    )
                } else {
                    tabTextView?.setTextColor(findViewById<TabLayout>(R.id.tabsLayout).tabTextColors)
                    findViewById<TabLayout>(R.id.tabsLayout).setSelectedTabIndicatorColor(
                        Color.parseColor("#5AD199")
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Undoes onTabSelected with 13sp regular text in the default colours, inflating
                // the custom view if it is missing.
                var view = tab?.customView
                if (view == null) {
                    tab?.setCustomView(R.layout.custom_tab_layout_text)
                    view = tab?.customView
                }
                val tabTextView = view?.findViewById<TextView>(android.R.id.text1)
                tabTextView?.setTextColor(findViewById<TabLayout>(R.id.tabsLayout).tabTextColors)
                tabTextView?.textSize = 13f
                tabTextView?.setTypeface(Typeface.DEFAULT)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each fragment's idList is its topic code, which is the value used to restore it by match
        // and the type checked in onStateChanged.
        fragments.add(JobListFragment.newInstance().apply {
            this.arguments = this@TopicActivity.getBundle("idList" to 0, "type" to 1)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            this.arguments = this@TopicActivity.getBundle("idList" to 4, "type" to 1)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            this.arguments = this@TopicActivity.getBundle("idList" to 5, "type" to 1)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            this.arguments = this@TopicActivity.getBundle("idList" to 6, "type" to 1)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            this.arguments = this@TopicActivity.getBundle("idList" to 66, "type" to 1)
        } as JobListFragment)
        // After a recreation the pager hands back the fragments that the FragmentManager restored,
        // so they take the places of the new ones here and get the same settings below.
        supportFragmentManager.fragments.filterIsInstance<JobListFragment>().forEach { restored ->
            fragments[fragments.indexOfFirst { it.arguments?.getInt("idList") == restored.arguments?.getInt("idList") }] = restored
        }
        // This runs after the restored fragments are swapped in, so they get the same flags and
        // listener. Refreshing inside the fragments is turned off because the outer layout drives
        // it.
        fragments.forEach {
            it.enableShimmerLayout = true
            it.enableMultiStateView = true
            it.canLoadMore = true
            it.canRefresh = false
            it.stateListener = this
        }
        // getItem returns the instances kept in fragments (restored ones included), and refresh()
        // is called on those same objects.
        findViewById<ViewPager>(R.id.viewPager).adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            // Returns the instance kept in fragments, which keeps the pager and refresh() working
            // on the same object.
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                super.destroyItem(container, position, `object`)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        findViewById<TabLayout>(R.id.tabsLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        // With five pages, a limit of 4 keeps every page attached from any position.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 4
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Tab position equals fragment index because setupWithViewPager builds the tabs
                // from the adapter in order.
                fragments[findViewById<TabLayout>(R.id.tabsLayout).selectedTabPosition].refresh()
            }
        })
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The inverse of the page mapping in handleIntent: page 2 gives topic 5.
                topic = when (position) {
                    1 -> 4
                    2 -> 5
                    3 -> 6
                    4 -> 66
                    else -> 0
                }
                // Uses the same action codes as handleIntent, for example topic 5 gives 29 and
                // topic 66 gives 6.
                when (topic) {
                    4 -> {
                        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 5))
                    }
                    6 -> {
                        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 7))
                    }
                    5 ->{
                        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 29))
                    }
                    66 -> {
                        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 6))
                    }
                    else -> {
                        UserActionManager.getInstance().post(UserAction(UserAction.Action.OPEN, 4))
                    }
                }
                // postValue delivers later on the main thread, so when a page change follows an
                // intent, the last value posted is the one that shows.
                viewModel.title.postValue(when (topic) {
                    4 -> "优质企业"
                    5 -> "急招"
                    6 -> "实习"
                    66 -> "校招"
                    else -> "推荐"
                }
                )
                viewModel.iconResId.postValue(
                    when (topic) {
                        4 -> R.drawable.quality_bg
                        5 -> R.drawable.urgent_bg
                        6 -> R.drawable.practice_bg
                        66 -> R.drawable.campus_recruitment_bg
                        else -> R.drawable.recommend_topic_bg
                    }
                )
            }
        })
    }

}
