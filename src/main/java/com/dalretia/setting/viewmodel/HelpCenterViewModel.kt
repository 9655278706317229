/*
 * Pages through help-center problems filtered by keywords and posts each raw response to
 * problemList. refreshJobList restarts from page 1 and getNextProblemList moves one page on. Both
 * read keywords at call time and send flag 1.
 */
package com.dalretia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.GetProblemListReq
import com.dalretia.setting.model.GetProblemListResp

class HelpCenterViewModel: BaseViewModel<SettingApi>() {

    val problemList = MutableLiveData<BaseResp<GetProblemListResp>>()
    var currentPage=1

    /**
     * Starts empty and is read on each request, so a change takes effect only on the next refresh
     * or page load.
     */
    var keywords=MutableLiveData<String>().also { it.value="" }

    fun refreshJobList() {
        currentPage=1
        api!!.getProblemList(GetProblemListReq(
            page = currentPage,
            flag = 1,
            keywords = keywords.value
        ).toMap()).observe(lifecycleObserver!!, Observer {
            problemList.postValue(
                it
            )
        })
    }


    fun getNextProblemList() {
        // Advanced before the request, so after a refresh the next call asks for page 2.
        currentPage++
        api!!.getProblemList(GetProblemListReq(
            page = currentPage,
            flag = 1,
            keywords = keywords.value
        ).toMap()).observe(lifecycleObserver!!, Observer {
            problemList.postValue(
                it
            )
        })
    }
}
