/*
 * Drives a multi-select list: every row binds to the one shared LiveData holding a QuickItemList
 * and reads its checked state from it. A click from a logged-in user toggles the row's item in
 * that list and reposts the list, so each observing row rebinds. A logged-out click only shows a
 * toast.
 */
package com.dalretia.job.home.view.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.onClick
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.R
import com.dalretia.job.databinding.QucickResumeDaysItemBinding
import com.dalretia.job.home.view.model.QuickItem
import com.dalretia.job.home.view.model.QuickItemList
import com.dalretia.job.home.view.model.QuickResumeUtil

class QuickDaysAdapter(
    val lifecycleOwner: LifecycleOwner
) : BaseAdapter<QuickItem, QucickResumeDaysItemBinding>(R.layout.qucick_resume_days_item) {
    /**
     * Items currently selected, shared by all rows.
     */
    val values = MutableLiveData<QuickItemList>()


    /**
     * Seeds the selection before any row binds, so clicks have a list object to add to or remove
     * from.
     */
    init {
        values.value = QuickItemList()
    }

    override fun observe(
        binding: QucickResumeDaysItemBinding?,
        helper: BaseHolder<QucickResumeDaysItemBinding>?,
        item: QuickItem
    ) {
        // The binding observes the shared selection through the lifecycle owner, so every row
        // re-evaluates its checked state when it changes.
        binding?.lifecycleOwner = lifecycleOwner

        binding?.apply {
            checkValue = values
            model = item
            executePendingBindings()
            // Toggle this item in the selection
            root.onClick {
                if (isLogin()) {
                    // Whether the item counts as selected is decided by
                    // QuickResumeUtil.isCheckedList on the current list, not by this row's view
                    // state.
                    if (QuickResumeUtil.isCheckedList(checkValue?.value?.list, item)) {
                        LogUtils.e("isChecked true")
                        values.value?.list?.remove(item)
                    } else {
                        LogUtils.e("isChecked false")
                        values.value?.list?.add(item)
                    }
                    // The same list object is reposted, which still notifies observers; postValue
                    // delivers on the main thread later, not before this returns.
                    checkValue?.postValue(values.value)
                } else {
                    // When not logged in, the selection is left unchanged.
                    toastShortOnUi("请先登录~")
                }
            }
        }
    }
}
