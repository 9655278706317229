/*
 * Binds each ad item to an item_recommend row with default_top_ad as placeholder and error image,
 * and passes row clicks to HomeViewModel.handlerAdClick.
 */
package com.dalretia.job.home

import com.dalretia.base.extend.onClick
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.api.AdTypeResp
import com.dalretia.job.databinding.ItemRecommendBinding

class RecommendAdapter(val viewModel: HomeViewModel) : BaseAdapter<AdTypeResp, ItemRecommendBinding>(R.layout.item_recommend) {

    override fun observe(v: ItemRecommendBinding?, helper: BaseHolder<ItemRecommendBinding>?, item: AdTypeResp) {
        v?.run {
            adType = item
            errorDrawableId = R.drawable.default_top_ad
            placeDrawableId = R.drawable.default_top_ad
            // Applies the bindings at once so a recycled row shows this item rather than the
            // previous one.
            executePendingBindings()
            root.onClick {
                viewModel.handlerAdClick(mContext, item)
            }
        }
    }
}
