/*
 * Fills each row by handing the Problem to the row binding's problem variable, then forcing the
 * bindings to run immediately.
 */
package com.dalretia.setting.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ItemTypeProblemBinding
import com.dalretia.setting.model.Problem

class TypeProblemAdapter : BaseAdapter<Problem, ItemTypeProblemBinding>(R.layout.item_type_problem) {

    override fun observe(
        v: ItemTypeProblemBinding?,
        helper: BaseHolder<ItemTypeProblemBinding>?,
        item: Problem
    ) {
        // A null binding skips the assignment and the binding pass.
        v?.run {
            problem = item
            executePendingBindings()
        }
    }
}
