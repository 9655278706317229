/*
 * Binds each SalaryListData item to a salary_list_item row by setting the binding's model and
 * flushing pending bindings immediately.
 */
package com.dalretia.user.wallet.view.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.user.R
import com.dalretia.user.databinding.SalaryListItemBinding
import com.dalretia.user.wallet.model.SalaryListData

class SalaryListAdapter: BaseAdapter<SalaryListData, SalaryListItemBinding>(R.layout.salary_list_item) {
    override fun observe(v: SalaryListItemBinding?, helper: BaseHolder<SalaryListItemBinding>?, item: SalaryListData) {
        // The binding is assumed non-null here.
        v!!.model = item
        v.executePendingBindings()

    }
}
