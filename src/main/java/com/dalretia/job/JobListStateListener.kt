/*
 * Swaps between the list and the listScrollView fallback as the state view changes: state 0 shows
 * listRefreshLayout and hides listScrollView, and any other state does the reverse. In that other
 * case it also hides the fragment's own refresh layout, which requires the fragment's view to
 * exist.
 */
package com.dalretia.job

import android.view.View
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.dalretia.base.extend.visibility

internal class JobListStateListener(
    private val rootView: View,
    private val fragment: JobListFragment
) : MultiStateView.StateListener {
    override fun onStateChanged(state: Int) {
        when (state) {
            // 内容状态
            0 -> {
                rootView.findViewById<View>(R.id.listRefreshLayout).visibility(true)
                rootView.findViewById<View>(R.id.listScrollView).visibility(false)
            }
            else -> {
                fragment.view!!.findViewById<SmartRefreshLayout>(R.id.listRefreshLayout).visibility(false)
                rootView.findViewById<View>(R.id.listRefreshLayout).visibility(false)
                rootView.findViewById<View>(R.id.listScrollView).visibility(true)
            }
        }
    }
}
