/*
 * Feeds a fixed list of pre-inflated views to a ViewPager, filling page n's three image views from
 * imageIdArray slots 3n, 3n+1 and 3n+2. The same view objects are added when a page is built and
 * removed when it is destroyed.
 */
package com.dalretia.peagang.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.dalretia.peagang.R

class GuidePageAdapter(private val viewList: List<View>?, private val imageIdArray: IntArray) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Page 1, for example, takes ids 3, 4 and 5, so the array needs at least three ids per
        // view.
        viewList!![position].findViewById<ImageView>(R.id.mIvBg1).setImageResource(imageIdArray[position * 3])
        viewList[position].findViewById<ImageView>(R.id.mIvBg2).setImageResource(imageIdArray[position * 3 + 1])
        viewList[position].findViewById<ImageView>(R.id.mIvBg3).setImageResource(imageIdArray[position * 3 + 2])
        //container中加入View
        container.addView(viewList[position])
        //返回View
        return viewList[position]
    }


    override fun getCount(): Int {
        //返回数据长度
        return viewList?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(viewList!![position])
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so identity is the match.
        return view === `object`
    }


}
