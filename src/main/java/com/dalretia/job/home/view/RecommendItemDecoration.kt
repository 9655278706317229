package com.dalretia.job.home.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the home page's horizontal row of top ads: a page margin before the first card and
 * after the last one, a smaller gap between cards.
 */
class RecommendItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val edge = (15 * context.resources.displayMetrics.density).toInt()
    private val gap = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) edge else gap
        outRect.right = if (position == last) edge else 0
    }
}
