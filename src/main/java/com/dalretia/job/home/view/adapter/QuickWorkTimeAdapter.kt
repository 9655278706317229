/*
 * Shows each string item as a month-and-day date, reading the string as epoch seconds.
 */
package com.dalretia.job.home.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalretia.base.utils.DateUtils
import com.dalretia.job.R

//日期
class QuickWorkTimeAdapter constructor(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.quick_work_time_layout_item,data){

    override fun convert(helper: BaseViewHolder?, item: String?) {
        item?.let {
            helper?.let {
                try {
                    // The value is scaled to milliseconds, e.g. "1700000000" becomes 1700000000000
                    // before formatting.
                    var result = DateUtils.longToString(item.toLong() * 1000, "MM月dd日")
                    helper.setText(R.id.mTvWorkTime,result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
