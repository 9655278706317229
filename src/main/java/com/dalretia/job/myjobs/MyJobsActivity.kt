/*
 * Shows the user's jobs as four swipeable tabs. Three tabs are JobListFragment pages told apart by
 * an idList argument of 7, 8 or 11, and the fourth is a TeamListFragment. titles supplies the tab
 * labels by the same index. initView builds the pages and the pager before handleIntent runs,
 * because handleIntent selects a page on that pager from the jobState extra, both at creation and
 * on a new intent.
 */
package com.dalretia.job.myjobs

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dalretia.base.base.BaseFragment
import com.dalretia.base.extend.getBundle
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.job.JobListFragment
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityMyJobBinding
import com.dalretia.job.team.TeamListFragment

@Route(path = "/job/myjob")
class MyJobsActivity : BaseMvvmActivity<ActivityMyJobBinding, MyJobsViewModel>(R.layout.activity_my_job) {

    /**
     * Positions here line up with titles; index 3 is the team list.
     */
    private val fragments = arrayListOf<BaseFragment>()

    private val titles = listOf("已报名", "已录用", "待评价", "我的组队")

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        handleIntent(intent)

    }

    private fun handleIntent(intent: Intent?) {

        intent?.let {
            // jobState is a page index defaulting to the first tab; 2 would open 待评价.
            val jobState: Int = it.getIntExtra("jobState", 0)
            findViewById<ViewPager>(R.id.viewPager).currentItem = jobState
            // A limit of 4 is at least the page count minus one, so all pages stay alive while
            // switching tabs.
            findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 4
        }
    }

    private fun initView() {
        fragments.add(JobListFragment.newInstance().apply {
            // The idList value also serves as the key for matching restored fragments below.
            arguments = this@MyJobsActivity.getBundle("idList" to 7)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            arguments = this@MyJobsActivity.getBundle("idList" to 8)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            arguments = this@MyJobsActivity.getBundle("idList" to 11)
        } as JobListFragment)

        fragments.add(TeamListFragment())

        // After a recreation the pager hands back the fragments that the FragmentManager restored,
        // so they take the places of the new ones here and get the same settings below.
        supportFragmentManager.fragments.filterIsInstance<JobListFragment>().forEach { restored ->
            fragments[fragments.indexOfFirst { it.arguments?.getInt("idList") == restored.arguments?.getInt("idList") }] = restored
        }
        fragments.forEach {

            // These flags are applied after the swap, so restored instances get them too.
            if(it is JobListFragment)it.apply {
                canLoadMore = true//是否可以上拉
                canRefresh = true//是否可以下拉
                enableShimmerLayout = true
                enableMultiStateView = true
            }



        }
        findViewById<ViewPager>(R.id.viewPager).run {
            adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
                // Returns the prebuilt instance for the position rather than creating a new one.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun destroyItem(
                    container: ViewGroup,
                    position: Int,
                    obj: Any
                ) {
                    super.destroyItem(container, position, obj)
                }

                // Labels come from titles by position, matching the order of fragments.
                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }
            }
        }
        // Must run after the adapter is set, since the tabs are built from getPageTitle.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
        findViewById<TabLayout>(R.id.tabLayout).tabRippleColor =
            ColorStateList.valueOf(getResourcesColor(R.color.transparent))
    }

    /**
     * The screen has no view-model data to observe.
     */
    override fun observe(v: MyJobsViewModel) {
    }

}
