/*
 * Fills each problem-type row by passing the Type item to the row binding as problemType and
 * running pending bindings at once, instead of on the next frame.
 */
package com.dalretia.setting.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ItemProblemTypeBinding
import com.dalretia.setting.model.Type

class AllProblemAdapter : BaseAdapter<Type, ItemProblemTypeBinding>(R.layout.item_problem_type) {


    override fun observe(
        v: ItemProblemTypeBinding?,
        helper: BaseHolder<ItemProblemTypeBinding>?,
        item: Type
    ) {
        // A null binding leaves the row untouched.
        v?.run {
            problemType = item
            executePendingBindings()
        }
    }
}
