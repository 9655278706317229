/*
 * Fills the job detail screen when the job description changes. A non-null JobDesc refreshes the
 * tag and welfare adapters and the title, then stops and hides the shimmer placeholder. It also
 * scrolls to the top, switches the state view to content, shows teams and sets the campus flag. A
 * null value switches the state view to its empty message and image instead.
 */
package com.dalretia.job.detail

import android.view.View
import androidx.lifecycle.Observer
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.kennyc.view.MultiStateView
import com.dalretia.base.extend.setViewContent
import com.dalretia.base.extend.setViewEmpty
import com.dalretia.job.R
import com.dalretia.job.api.JobDesc

class JobDescObserver(private val viewModel: JobDetailViewModel,private val activity: JobDetailActivity) : Observer<JobDesc>{
    override fun onChanged(desc: JobDesc?) {

        if (desc != null) {
            activity.jobTagAdapter.clearAndAddAll(desc.job_tag?.toMutableList())
            activity.welfareAdapter.setNewData(desc.welfare_tag)

            activity.title = desc.job_name ?: ""

            with(activity) {
                findViewById<ShimmerRecyclerView>(R.id.jobShimmer).hideShimmerAdapter()
                findViewById<com.cooltechworks.views.shimmer.ShimmerRecyclerView>(R.id.jobShimmer).visibility = View.GONE
                findViewById<ScrollChangedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_UP)

                val v = findViewById<MultiStateView>(R.id.multiStateView)
                v.setViewContent()
                showTeams()
                // isCampus is true only for job_position_type 2; null or any other type posts
                // false.
                this@JobDescObserver.viewModel.isCampus.postValue(desc.job_position_type != null && desc.job_position_type == 2)
            }
        } else {
            val v = activity.findViewById<MultiStateView>(R.id.multiStateView)
            v.setViewEmpty(msg = "当前职位偷偷溜回了豌豆星球～", logoResource = R.drawable.wdxq)
        }
    }

}
