/*
 * Binds each SortInfo row to the sort_item layout and shares one LiveData holding the selected
 * item across all rows. Clicking a row posts that item, and every bound row sees the new
 * selection.
 */
package com.dalretia.job.popup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.extend.onClick
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.R
import com.dalretia.job.api.SortInfo
import com.dalretia.job.databinding.SortItemBinding

class SortFilterAdapter(val lifecycleOwner: LifecycleOwner,list:List<SortInfo>?):
    BaseAdapter<SortInfo, SortItemBinding>(R.layout.sort_item, list) {

    val changed:MutableLiveData<SortInfo> =MutableLiveData()

    init {
        // The initial selection is the entry with key "0".
        changed.value=SortInfo(name ="全部", key = "0")
    }

    override fun observe(binding: SortItemBinding?, helper: BaseHolder<SortItemBinding>?, item: SortInfo) {
        binding?.lifecycleOwner = lifecycleOwner
        binding?.apply {
            checkedValue=changed
            sortInfo=item
            executePendingBindings()
            root.onClick {
                changed.postValue(item)
            }
        }
    }

}
