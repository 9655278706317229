/*
 * Binds welfare tags to their row layout by giving each tag to the binding's tagInfo variable.
 */
package com.dalretia.job.detail

import com.dalretia.base.job.TagInfo
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.databinding.ItemWelfareTagBinding

class WelfareAdapter : BaseAdapter<TagInfo, ItemWelfareTagBinding>(R.layout.item_welfare_tag) {
    override fun observe(
        v: ItemWelfareTagBinding?,
        helper: BaseHolder<ItemWelfareTagBinding>?,
        item: TagInfo
    ) {
        v?.tagInfo = item
    }
}
