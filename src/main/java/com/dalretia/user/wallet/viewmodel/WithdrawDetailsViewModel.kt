/*
 * Pages through withdrawal records: initData restarts at page 1 and loadMoreData requests the
 * following page. Each response goes to dataResp unchanged, without marking which call it answers.
 */
package com.dalretia.user.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.user.api.WalletApi
import com.dalretia.user.wallet.model.WithdrawDetailsReq
import com.dalretia.user.wallet.model.WithdrawDetailsResp

class WithdrawDetailsViewModel : BaseViewModel<WalletApi>() {
    var page = 1
    val dataResp = MutableLiveData<BaseResp<WithdrawDetailsResp>>()

    fun initData() {
        // After several loadMoreData calls, a refresh goes back to page 1 here.
        page = 1
        getData()
    }

    fun loadMoreData() {
        page++
        getData()
    }

    private fun getData() {
        api!!.withdraw_list(WithdrawDetailsReq(page).toMap()).observe(lifecycleObserver!!, object : Observer<BaseResp<WithdrawDetailsResp>> {
            override fun onChanged(t: BaseResp<WithdrawDetailsResp>?) {
                dataResp.postValue(t)
            }
        })
    }
}
