/*
 * Shows a fixed list of ads as ViewPager pages, each inflated from item_recommend with its img
 * loaded into adImg by Glide.
 */
package com.dalretia.job.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.dalretia.job.R
import com.dalretia.job.api.AdTypeResp

class RecommendPagerAdapter(val context: Context, val mData: List<AdTypeResp>): PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Returns the inflated view itself as the page key, which isViewFromObject compares against
     * and destroyItem casts back to a View to remove from the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_recommend, null, false)
        val adImg = view.findViewById<ImageView>(R.id.adImg)
        Glide.with(context).load(mData[position].img)
                .into(adImg)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
