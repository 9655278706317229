/*
 * Loads the status, a paged invite list and a share reply, posting each to its own LiveData.
 * initData and loadMoreData share the page counter: initData resets it to 1 and loadMoreData
 * advances it. Both post to inviteListResp, so observers must tell a first page from a later one.
 * Only share toggles loadAnimator.
 */
package com.dalretia.user.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.model.JustTokeReq
import com.dalretia.user.api.SchoolApi
import com.dalretia.user.school.model.InviteListReq
import com.dalretia.user.school.model.InviteListResp
import com.dalretia.user.school.model.InviteRegResp
import com.dalretia.user.school.model.XYStatus

class UniversityAgentViewModel : BaseViewModel<SchoolApi>() {

    /**
     * The last page requested. It starts at 1 and is reset by initData.
     */
    private var page = 1


    val statusResp = MutableLiveData<BaseResp<XYStatus>>()
    val inviteListResp = MutableLiveData<BaseResp<InviteListResp>>()
    val shareResp= MutableLiveData<BaseResp<InviteRegResp>>()

    fun getStatus() {
        api!!.xy_status(JustTokeReq().toMap()).observe(lifecycleObserver!!, Observer {
            statusResp.postValue(it)
        })
    }

    fun initData() {
        page = 1
        val req = InviteListReq(page = page)
        api!!.invite_lists(req.toMap()).observe(lifecycleObserver!!, Observer {
            inviteListResp.postValue(it)
        })
    }

    fun loadMoreData() {
        // The counter goes up before the request, so the first call after initData asks for page
        // 2.
        page++
        val req = InviteListReq(page = page)
        // Each call adds a fresh observer to the LiveData that the call returns.
        api!!.invite_lists(req.toMap()).observe(lifecycleObserver!!, Observer {
            inviteListResp.postValue(it)
        })
    }

    fun share() {
        loadAnimator.postValue(true)
        api!!.invite_reg(JustTokeReq().toMap()).observe(lifecycleObserver!!, Observer {
            loadAnimator.postValue(false)
            shareResp.postValue(it)
        })
    }
}
