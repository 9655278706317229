/*
 * Binds each CompanyInfo to an item_company row. It sets the company and fixed label texts on the
 * binding, opens CompanyDetailActivity with the company id when the row is tapped, and fills the
 * row's FlowTagLayout with the company's tags through a new TagAdapter.
 */
package com.dalretia.job

import com.dalretia.base.job.TagAdapter
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.widget.flow.FlowTagLayout
import com.dalretia.job.api.CompanyInfo
import com.dalretia.job.company.CompanyDetailActivity
import com.dalretia.job.databinding.ItemCompanyBinding
import org.jetbrains.anko.startActivity

class CompanyListAdapter : BaseAdapter<CompanyInfo, ItemCompanyBinding>(R.layout.item_company) {

    private lateinit var adapter: TagAdapter

    override fun observe(v: ItemCompanyBinding?, helper: BaseHolder<ItemCompanyBinding>?, item: CompanyInfo) {
        if(v != null){
            v.companyDetail = item
            v.mNumbersText = "个在招职位"
            v.mIndustryText = "所属行业："
            // Applies the bindings at once rather than on the next frame, so a reused row shows
            // this item's values straight away.
            v.executePendingBindings()
            v.root.setOnClickListener {
                v.companyDetail?.isClick = true
                it.context.startActivity<CompanyDetailActivity>(params = *arrayOf("companyId" to item.company_id))
            }
            // A new TagAdapter is made for every bound row, so this field holds only the adapter
            // of the row bound most recently.
            adapter = TagAdapter(mContext, 1)

            // flow 布局初始化
            val flowTagLayout = v.root.findViewById<FlowTagLayout>(R.id.flowLayout)
            flowTagLayout.adapter = adapter
            flowTagLayout.tagCheckedMode = FlowTagLayout.FLOW_TAG_CHECKED_NONE
            adapter.clearAndAddAll(item?.company_tag?.toMutableList())
        }
    }
}
