/*
 * Shows a list of FreeTimeListResp entries, one free_time_item row each, with all display logic
 * left to the layout's data binding.
 */
package com.dalretia.user.configure.view.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.user.R
import com.dalretia.user.configure.model.FreeTimeListResp
import com.dalretia.user.databinding.FreeTimeItemBinding

class FreeTimeAdapter : BaseAdapter<FreeTimeListResp, FreeTimeItemBinding>(R.layout.free_time_item) {
    override fun observe(v: FreeTimeItemBinding?, helper: BaseHolder<FreeTimeItemBinding>?, item: FreeTimeListResp) {
        v?.run {
            model = item
            // Flushes the binding now, so a reused row shows this item at once rather than on the
            // next frame.
            executePendingBindings()
        }
    }

}
