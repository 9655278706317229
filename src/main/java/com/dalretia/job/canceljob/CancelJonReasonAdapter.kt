/*
 * Shows each CancelJobReason in the given list as a cancel_job_reason_item row by setting it as
 * that row binding's model.
 */
package com.dalretia.job.canceljob

import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.databinding.CancelJobReasonItemBinding

class CancelJonReasonAdapter(list: List<CancelJobReason>) :
    BaseAdapter<CancelJobReason, CancelJobReasonItemBinding>(
        R.layout.cancel_job_reason_item,
        list
    ) {

    override fun observe(
        v: CancelJobReasonItemBinding?,
        helper: BaseHolder<CancelJobReasonItemBinding>?,
        item: CancelJobReason
    ) {
        v?.model = item
        // Applies the binding now, so the row shows this item's values right away.
        v?.executePendingBindings()
    }

}
