/*
 * Shows FreeTimeChild entries in free_time_child_item rows; observe sets each item as the
 * binding's model and the layout's data binding draws it.
 */
package com.dalretia.user.configure.view.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.user.R
import com.dalretia.user.configure.model.FreeTimeChild
import com.dalretia.user.databinding.FreeTimeChildItemBinding

class FreeTimeChildAdapter : BaseAdapter<FreeTimeChild,FreeTimeChildItemBinding>(R.layout.free_time_child_item){
    override fun observe(v: FreeTimeChildItemBinding?, helper: BaseHolder<FreeTimeChildItemBinding>?, item: FreeTimeChild) {
        v?.run {
            model = item
            // Applies the new model at once, so the row never briefly shows the previous item's
            // data.
            executePendingBindings()
        }
    }
}
