/*
 * Holds a row view along with its data binding, which is bound and flushed once when the holder is
 * built.
 */
package com.dalretia.base.mvvm

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseViewHolder

class BaseHolder<V : ViewDataBinding>(val view: View) : BaseViewHolder(view) {

    var binding: V = DataBindingUtil.bind<V>(view)!!.apply { executePendingBindings() }
}
