/*
 * Drives a single-select list: all rows share one LiveData holding the chosen QuickItem, which
 * starts empty, so no row is chosen at first. A click runs only after the login check in
 * afterlogin passes. It then posts the row's item, replacing any earlier choice.
 */
package com.dalretia.job.home.view.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.onClick
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.databinding.QucickResumeItemBinding
import com.dalretia.job.home.view.model.QuickItem

class QuickTimeAdapter(
    val lifecycleOwner: LifecycleOwner
) : BaseAdapter<QuickItem, QucickResumeItemBinding>(R.layout.qucick_resume_item) {

    /**
     * Currently selected item, shared by all rows.
     */
    val value = MutableLiveData<QuickItem>()


    override fun observe(
        binding: QucickResumeItemBinding?,
        helper: BaseHolder<QucickResumeItemBinding>?,
        item: QuickItem
    ) {
        // Every row watches the one shared value through the binding and rebinds when it changes.
        binding?.lifecycleOwner = lifecycleOwner

        binding?.apply {
            checkValue = value
            model = item
            executePendingBindings()
            root.onClick {
                afterlogin {
                    // Posting overwrites the shared value, so whichever row matched before now
                    // differs.
                    checkValue?.postValue(item)
                }
            }
        }
    }
}
