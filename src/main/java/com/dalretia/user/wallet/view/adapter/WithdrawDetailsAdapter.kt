/*
 * Binds each WithdrawDetailsData record to a withdraw_details_item row. The record becomes the
 * binding's model, and pending bindings run at once so the row shows it immediately.
 */
package com.dalretia.user.wallet.view.adapter

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.user.R
import com.dalretia.user.databinding.WithdrawDetailsItemBinding
import com.dalretia.user.wallet.model.WithdrawDetailsData

class WithdrawDetailsAdapter :
    BaseAdapter<WithdrawDetailsData, WithdrawDetailsItemBinding>(R.layout.withdraw_details_item) {
    override fun observe(
        v: WithdrawDetailsItemBinding?,
        helper: BaseHolder<WithdrawDetailsItemBinding>?,
        item: WithdrawDetailsData
    ) {

        // The binding is assumed non-null here.
        v!!.model = item
        v.executePendingBindings()
    }
}
