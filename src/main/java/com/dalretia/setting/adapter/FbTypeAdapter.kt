/*
 * Fills each row by setting the Type item as the binding's type and running pending bindings
 * immediately. A null binding is skipped.
 */
package com.dalretia.setting.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ItemFbTypeBinding
import com.dalretia.setting.model.Type

class FbTypeAdapter : BaseAdapter<Type, ItemFbTypeBinding>(R.layout.item_fb_type){

    override fun observe(v: ItemFbTypeBinding?, helper: BaseHolder<ItemFbTypeBinding>?, item: Type) {
        v?.run {
            type = item
            executePendingBindings()
        }
    }
}
