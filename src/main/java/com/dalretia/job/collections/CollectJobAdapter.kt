/*
 * Fills each saved-job row: it binds the CollectInfo, splits the salary unit text into a suffix
 * for the amount and a per-unit label, and fills a FlowTagLayout with job and welfare tags. Rows
 * whose job_position_type is 2 use a different TagAdapter and a different tag list.
 */
package com.dalretia.job.collections

import android.widget.TextView

import com.dalretia.base.job.TagAdapter
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.R
import com.dalretia.job.api.CollectInfo
import com.dalretia.job.databinding.ItemCollectJobBinding

class CollectJobAdapter :
    BaseAdapter<CollectInfo, ItemCollectJobBinding>(R.layout.item_collect_job) {

    private lateinit var adapter: TagAdapter
    override fun observe(
        v: ItemCollectJobBinding?,
        helper: BaseHolder<ItemCollectJobBinding>?,
        item: CollectInfo
    ) {
        if (v == null) return
        v?.collect  = item
        v?.executePendingBindings()
        try {
            // For example, a salary_unit_str of "K/month" splits into ["K", "month"], so salary 5
            // shows as "5K" and the unit shows as "/month".
            val strings = item.salary_unit_str?.split("/")
            v?.root?.findViewById<TextView>(R.id.mJobSalaryUnit)?.text = "/${strings!![1]}"
            v?.root?.findViewById<TextView>(R.id.mJobSalary)?.text = "${item.salary}${strings[0]}"
        } catch (e: Exception) {
            e.printStackTrace()
            v?.root?.findViewById<TextView>(R.id.mJobSalaryUnit)?.text = item.salary_unit_str ?: ""
            v?.root?.findViewById<TextView>(R.id.mJobSalary)?.text = item.salary ?: ""
        }

        // Position type 2 builds its TagAdapter with 1000 and every other type with 0; a new
        // adapter is made for each row.
        adapter = if(item.job_position_type  == 2) TagAdapter(mContext, 1000)else TagAdapter(mContext, 0)
        val flowTagLayout = v?.root?.findViewById<FlowTagLayout>(R.id.flowLayout)
        flowTagLayout?.adapter = adapter
        flowTagLayout?.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
        // With no job tags, only welfare tags show; otherwise, type 2 rows leave out job tags and
        // keep welfare tags, while other rows list job tags and then welfare tags.
        val toMutableList = if(item.job_tag == null || item.job_tag.isEmpty()){
            item.welfare_tag?.toMutableList()
        }else {
            val j = if(item.job_position_type != 2 ) item.job_tag.toMutableList() else mutableListOf()
            val w = item.welfare_tag?.toMutableList()
            w?.let { j.addAll(it) }
            j
        }
        adapter.clearAndAddAll(toMutableList)
    }
}
