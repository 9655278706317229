/*
 * Passes each row that the base adapter converts on to the subclass, together with the row's data
 * binding.
 */
package com.dalretia.base.mvvm

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseAdapter<T, V : ViewDataBinding>(
    @LayoutRes val layoutResId: Int,
    data: List<T>? = null
) : BaseQuickAdapter<T, BaseHolder<V>>(layoutResId, data) {

    override fun convert(helper: BaseHolder<V>?, item: T) {
        // A null holder gives a null binding, so observe must handle both being null.
        observe(helper?.binding, helper, item)
    }

    abstract fun observe(binding: V?, helper: BaseHolder<V>?, item: T)
}
