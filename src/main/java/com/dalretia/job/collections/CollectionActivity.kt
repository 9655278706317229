/*
 * Shows two collection lists in a ViewPager under a TabLayout, one JobListFragment per page, each
 * told which list to load through its idList argument. onCreate builds the tabs, fragments and
 * adapter first, then reads the collectionState extra to pick the starting page; onNewIntent
 * repeats only that page choice. The fragments list, titles and pager adapter share one ordering,
 * so position 0 is the 12 list and position 1 the 13 list. Tab labels use a custom view whose size
 * and weight switch with selection.
 */
package com.dalretia.job.collections

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.dalretia.base.extend.getBundle
import com.dalretia.base.extend.getResourcesColor
import com.dalretia.base.mvvm.BaseMvvmActivity
import com.dalretia.job.JobListFragment
import com.dalretia.job.R
import com.dalretia.job.databinding.ActivityCollectionListBinding

@Route(path = "/job/collection")
class CollectionActivity : BaseMvvmActivity<ActivityCollectionListBinding, CollectionViewModel>(R.layout.activity_collection_list) {

    /**
     * Pages in pager order; filled once by initView and read by the adapter's getItem and
     * getCount.
     */
    private val fragments = mutableListOf<JobListFragment>()
    private var state = 7
    /**
     * Tab labels by page position; getPageTitle indexes this, so it needs an entry for each
     * fragment.
     */
    private val titles: List<String> = listOf("职位", "公司")


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before handleIntent so the pager already has its adapter when the current item is
        // set.
        initView()
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        intent?.let {
            // A missing extra gives 12, which opens page 0; 13 opens page 1.
            state = it.getIntExtra("collectionState", 12)
            // Collection states start at 12, so the page index is the offset from it
            findViewById<ViewPager>(R.id.viewPager).currentItem = state - 12
        }
    }

    private fun initView() {
        findViewById<TabLayout>(R.id.tabLayout).setTabRippleColor(
            ColorStateList.valueOf(getResourcesColor(R.color.transparent))
        )
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The custom view is created on first use, so whichever callback fires first
                // installs it and both callbacks style the same text1 view.
                if (tab?.customView == null) tab?.setCustomView(R.layout.custom_tab_layout_text)
                val tv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                tv?.setTextColor(findViewById<TabLayout>(R.id.tabLayout).tabTextColors)
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                tv?.typeface = Typeface.DEFAULT
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView == null) tab?.setCustomView(R.layout.custom_tab_layout_text)
                val tv = tab?.customView?.findViewById<TextView>(android.R.id.text1)
                tv?.setTextColor(findViewById<TabLayout>(R.id.tabLayout).tabTextColors)
                // Selected tabs grow to 17sp bold; the unselected branch restores 13sp regular.
                tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                tv?.typeface = Typeface.DEFAULT_BOLD
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        fragments.add(JobListFragment.newInstance().apply {
            // The idList values 12 and 13 line up with the collectionState offsets used in
            // handleIntent.
            arguments = this@CollectionActivity.getBundle("idList" to 12)
        } as JobListFragment)
        fragments.add(JobListFragment.newInstance().apply {
            arguments = this@CollectionActivity.getBundle("idList" to 13)
        } as JobListFragment)
        // After a recreation the pager hands back the fragments that the FragmentManager restored,
        // so they take the places of the new ones here and get the same settings below.
        supportFragmentManager.fragments.filterIsInstance<JobListFragment>().forEach { restored ->
            fragments[fragments.indexOfFirst { it.arguments?.getInt("idList") == restored.arguments?.getInt("idList") }] = restored
        }
        // Runs after the swap so restored fragments get the same list settings as fresh ones.
        fragments.forEach {
            it.enableMultiStateView = true
            it.enableShimmerLayout = true
            it.canRefresh = true
            it.canLoadMore = true
        }
        findViewById<ViewPager>(R.id.viewPager).adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                // Returns the held instance rather than creating one, so the list above decides
                // which fragment each page shows.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }

                override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                    super.destroyItem(container, position, obj)
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return titles[position]
                }

            }
        // Builds one tab per page from getPageTitle and keeps tab and page selection in step.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
    }

    /**
     * Nothing is observed from the view model.
     */
    override fun observe(v: CollectionViewModel) {
    }

}
