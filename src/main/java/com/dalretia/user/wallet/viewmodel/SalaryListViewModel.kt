/*
 * Pages through salary records: initData restarts at page 1, loadMoreData requests the following
 * page, and each response is posted to dataResp unchanged.
 */
package com.dalretia.user.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.user.api.WalletApi
import com.dalretia.user.wallet.model.SalaryListResp
import com.dalretia.user.wallet.model.WithdrawDetailsReq

class SalaryListViewModel : BaseViewModel<WalletApi>() {
    var page = 1
    val dataResp = MutableLiveData<BaseResp<SalaryListResp>>()

    fun initData() {
        page = 1
        getData()
    }

    fun loadMoreData() {
        // The page is advanced before the request, so with page at 1 this call asks for page 2.
        page++
        getData()
    }

    private fun getData() {
        // The salary query reuses the withdrawal paging request, built from the current page.
        api!!.salary_list(WithdrawDetailsReq(page).toMap()).observe(lifecycleObserver!!, object : Observer<BaseResp<SalaryListResp>> {
            override fun onChanged(t: BaseResp<SalaryListResp>?) {
                dataResp.postValue(t)
            }
        })
    }
}
