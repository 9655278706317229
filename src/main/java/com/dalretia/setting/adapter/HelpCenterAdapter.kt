/*
 * Fills each row by assigning the Problem to the binding's problem variable and evaluating
 * bindings at once, so the row holds current data before it is drawn.
 */
package com.dalretia.setting.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.setting.R
import com.dalretia.setting.databinding.ItemHotProblemBinding
import com.dalretia.setting.model.Problem

class HelpCenterAdapter : BaseAdapter<Problem, ItemHotProblemBinding>(R.layout.item_hot_problem) {

    override fun observe(
        v: ItemHotProblemBinding?,
        helper: BaseHolder<ItemHotProblemBinding>?,
        item: Problem
    ) {
        // Nothing happens when the binding is null.
        v?.run {
            problem = item
            executePendingBindings()
        }
    }
}
