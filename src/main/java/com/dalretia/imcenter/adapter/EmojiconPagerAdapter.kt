/*
 * Feeds a ViewPager a fixed list of pre-built pages, adding a page's view when the pager asks for
 * it and removing it when the pager drops it.
 */
package com.dalretia.imcenter.adapter

import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class EmojiconPagerAdapter(
    private val views: List<View>
) : PagerAdapter() {
    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page's key is its own view, so an identity check matches it.
        return view === obj
    }

    override fun instantiateItem(container: View, position: Int): Any {
        (container as ViewPager).addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(views[position])
    }
}
