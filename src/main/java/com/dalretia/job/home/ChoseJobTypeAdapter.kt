/*
 * Binds job-type rows that all receive the same values LiveData of checked items, along with the
 * adapter's lifecycle owner so the bindings can observe it. checkItem toggles an item in that
 * shared list in place and reposts it.
 */
package com.dalretia.job.home

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.mvvm.BaseAdapter
import com.dalretia.base.mvvm.BaseHolder
import com.dalretia.job.JobUtils
import com.dalretia.job.R
import com.dalretia.job.api.ChoseJobResp
import com.dalretia.job.api.ChoseJobRespList
import com.dalretia.job.databinding.ChoseJobItemBinding

class ChoseJobTypeAdapter(val lifecycleOwner: LifecycleOwner) : BaseAdapter<ChoseJobResp, ChoseJobItemBinding>(R.layout.chose_job_item) {

     val values = MutableLiveData(ChoseJobRespList())

    override fun observe(binding: ChoseJobItemBinding?, helper: BaseHolder<ChoseJobItemBinding>?, item: ChoseJobResp) {
        binding?.model = item
        // The binding observes values itself through the lifecycle owner.
        binding?.lifecycleOwner = lifecycleOwner
        binding?.checkedValues = values
        binding?.executePendingBindings()
    }


    /**
     * 标记选中的item
     * 返回值为所有选中的id
     */
    fun checkItem(item: ChoseJobResp):List<Int>{
        val list = ArrayList<Int>()
        val nowValues = values.value?.list
        nowValues?.let {
            if (JobUtils.isCheckJobType(it,item)){
                nowValues.remove(item)
            }else{
                nowValues.add(item)
            }
            // Example: if the checked ids are [3], toggling an unchecked item with id 5 returns
            // [3, 5], and toggling it again returns [3]. A null value returns an empty list.
            for (i in 0 until nowValues.size){
                list.add(nowValues[i].id)
            }
            // The same list instance is reposted so that observers hear of the in-place change.
            values.postValue(values.value)
        }
        return list
    }



}
