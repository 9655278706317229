/*
 * Loads a paged list of problems for the type id held in mType, which starts at 1, and posts each
 * server response into problemList. refreshAllProblemList resets to page 1, while
 * getNextProblemList moves one page on before it requests. Both calls need api and
 * lifecycleObserver to be set first, because the !! throws on null.
 */
package com.dalretia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.GetProblemListReq
import com.dalretia.setting.model.GetProblemListResp

class TypeProblemViewModel : BaseViewModel<SettingApi>() {
    val problemList = MutableLiveData<BaseResp<GetProblemListResp>>()
    var mType = MutableLiveData<Int>().apply { value = 1 }
    var currentPage = 1

    fun refreshAllProblemList(){
        currentPage = 1
        api!!.getProblemList(GetProblemListReq(page = currentPage, tid = mType.value).toMap()).observe(lifecycleObserver!!, Observer {
            problemList.postValue(it)
        })
    }

    fun getNextProblemList() {
        // The page counter is raised before the request is made, so a fresh refresh followed by
        // two calls here asks for pages 2 and then 3, whatever those requests return.
        currentPage++
        api!!.getProblemList(GetProblemListReq(page = currentPage,tid = mType.value).toMap()).observe(lifecycleObserver!!, Observer {
            problemList.postValue(it)
        })
    }
}
