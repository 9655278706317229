/*
 * Fills each saved-company row: it binds the CollectInfo to the row's layout, then puts the item's
 * company_tag values into the row's FlowTagLayout as tags that can't be selected.
 */
package com.dalretia.job.collections

import com.dalretia.base.job.TagAdapter
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.R
import com.dalretia.job.api.CollectInfo
import com.dalretia.job.databinding.ItemCollectCompanyBinding

class CollectCompanyAdapter :
    BaseAdapter<CollectInfo, ItemCollectCompanyBinding>(R.layout.item_collect_company) {

    private lateinit var adapter: TagAdapter

    override fun observe(
        v: ItemCollectCompanyBinding?,
        helper: BaseHolder<ItemCollectCompanyBinding>?,
        item: CollectInfo
    ) {
        if (v == null) return
        v?.collectInfo = item
        v?.executePendingBindings()
        // Each bound row builds a new TagAdapter, so this field only ever holds the adapter of the
        // last row bound.
        adapter = TagAdapter(mContext, 1)
        val flowTagLayout = v?.root?.findViewById<FlowTagLayout>(R.id.flowLayout)
        flowTagLayout?.adapter = adapter
        flowTagLayout?.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
        // If company_tag is null, null is passed to clearAndAddAll as it is.
        adapter.clearAndAddAll(item.company_tag?.toMutableList())
    }
}
