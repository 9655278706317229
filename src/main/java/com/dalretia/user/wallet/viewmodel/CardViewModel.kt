/*
 * Lists the user's cards and removes a card by id through WalletApi, posting each raw response to
 * LiveData for the view to observe. Both calls observe the API's LiveData with lifecycleObserver,
 * so api and lifecycleObserver from BaseViewModel must be set before either runs, or the !!
 * throws. wxCard and aliCard are holders for the view, and nothing here writes them.
 */
package com.dalretia.user.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.user.api.WalletApi
import com.dalretia.user.wallet.model.CardData
import com.dalretia.user.wallet.model.CardListResp
import com.dalretia.user.wallet.model.CradListReq
import com.dalretia.user.wallet.model.RemoveCardReq

class CardViewModel : BaseViewModel<WalletApi>() {
    val cardListResp = MutableLiveData<BaseResp<CardListResp>>()
    val wxCard = MutableLiveData<CardData>()
    val aliCard = MutableLiveData<CardData>()
    val removecard = MutableLiveData<BaseResp<Any>>()

    fun getCardList() {
        api!!.card_list(CradListReq().toMap()).observe(lifecycleObserver!!, object : Observer<BaseResp<CardListResp>> {
            override fun onChanged(t: BaseResp<CardListResp>?) {
                cardListResp.postValue(t)
            }
        })
    }

    fun removeCard(id: Int) {
        // Shows the loading indicator for the removal, and it is hidden again once the response
        // arrives.
        loadAnimator.postValue(true)
        api!!.remove_card(RemoveCardReq(id).toMap()).observe(lifecycleObserver!!, object : Observer<BaseResp<List<Unit>>> {
            override fun onChanged(t: BaseResp<List<Unit>>?) {
                removecard.postValue(t)
                loadAnimator.postValue(false)
            }
        })
    }
}
