/*
 * Binds each job entry to its list row: it fills the data binding, optionally highlights the
 * search keyword in the title, splits the salary text into amount and unit, and loads the row's
 * tags into a flow layout. A state of 7 to 11 shows the operation buttons, hides the distance,
 * limits tags to four and adds no row tap. Other states open the job details on tap.
 */
package com.dalretia.job

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.dalretia.base.extend.visibility
import com.dalretia.base.job.TagAdapter
import com.dalretia.base.job.TagInfo
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.api.JobDesc
import com.dalretia.job.databinding.ItemJobBinding
import com.dalretia.job.detail.JobDetailActivity
import org.jetbrains.anko.startActivity

class JobListAdapter(var state: Int = 0, val isNeedMatch: Boolean = false, var keyWord: String = "") : BaseAdapter<JobDesc, ItemJobBinding>(R.layout.item_job) {

    /**
     * Reassigned on every bind, so it holds only the tag adapter of the last bound row.
     */
    private lateinit var adapter: TagAdapter

    override fun observe(v: ItemJobBinding?, helper: BaseHolder<ItemJobBinding>?, item: JobDesc) {
        v?.let {
            it.jobDesc = item
            it.executePendingBindings()
            if (state !in 7..11) {
                it.root.setOnClickListener { view ->
                    it.jobDesc!!.isClick = true
                    view.context.startActivity<JobDetailActivity>("jobId" to it.jobDesc?.job_id)
                    // Rebinds this row so the changed isClick flag is drawn; the position comes
                    // from the item's index in data.
                    notifyItemChanged(data.indexOf(item))
                }
            }

            if (isNeedMatch) {
                val match = JobUtils.matcherSearchTitle(Color.parseColor("#5AD199"), item.job_name ?: "", keyWord)
                it.mJobName.text = match
            }

            try {
                // For "a/b" the unit shows "/b" and the salary shows salary + "a". A null string
                // or one without "/" throws, and the catch shows the raw strings instead.
                val salary_unit_str = item.salary_unit_str?.split("/")
                it.root.findViewById<TextView>(R.id.mJobSalaryUnit).text = "/" + salary_unit_str!![1]
                it.root.findViewById<TextView>(R.id.mJobSalary).text = item.salary + salary_unit_str[0]
            } catch (e: Exception) {
                it.root.findViewById<TextView>(R.id.mJobSalaryUnit).text = item.salary_unit_str ?: ""
                it.root.findViewById<TextView>(R.id.mJobSalary).text = item.salary ?: ""
            }
            it.root.findViewById<ViewGroup>(R.id.myJobOperations).visibility(state in 7..11)
            it.root.findViewById<TextView>(R.id.mJobDistance).visibility(state !in 7..11)

            //标签（福利标签，岗位标签）
            adapter = if (state in 7..11) {
                TagAdapter(mContext, type = 0, limit = 4)
            } else {
                // A null job_position_type counts as -1, so only type 2 gets the type-1000 tag
                // adapter.
                if (item.job_position_type ?: -1 == 2) TagAdapter(mContext, type = 1000)
                else TagAdapter(mContext, type = 0)
            }
            val mFlowLayout = it.root.findViewById<FlowTagLayout>(R.id.flowLayout)
            mFlowLayout.adapter = adapter
            mFlowLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_NONE)
            var welfareList: MutableList<TagInfo>? = null
            // No job tags gives welfare tags only. Type 2 also gives welfare tags only. Any other
            // type gives job tags followed by welfare tags.
            if (item.job_tag == null || item.job_tag!!.isEmpty()) {
                if (item.welfare_tag != null) welfareList = item.welfare_tag!!.toMutableList()
            } else {
                if (item.job_position_type ?: -1 == 2) {
                    welfareList = item.welfare_tag?.toMutableList() ?: ArrayList()
                } else {
                    welfareList = item.job_tag!!.toMutableList()
                    if (item.welfare_tag != null) welfareList!!.addAll(item.welfare_tag!!.toMutableList())
                }
            }
            adapter.clearAndAddAll(welfareList)
            // Registered for every row, whatever the state.
            helper?.addOnClickListener(R.id.bt0, R.id.bt1)
        }
    }
}
