/*
 * Keeps a withdrawal form's state in LiveData for a screen and sends two wallet requests. init
 * seeds the fields and reads the allowed amount from User.cash. commit checks the amount and
 * account in withdrawReq, then posts the server reply to dataResp. defaultData loads prefill info
 * into defaultResp. Both calls switch loadAnimator on and off around the request, and they need
 * api and lifecycleObserver set first because both are force-unwrapped.
 */
package com.dalretia.user.wallet.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.model.User
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.api.WalletApi
import com.dalretia.user.wallet.model.WithdrawDefaultResp
import com.dalretia.user.wallet.model.WithdrawHint
import com.dalretia.user.wallet.model.WithdrawReq

class WithdrawViewModel : BaseViewModel<WalletApi>() {

    val buttonEnable = MutableLiveData<Boolean>()
    val cash = MutableLiveData<String>()
    val allowMoney = MutableLiveData<Float>()
    val warn = MutableLiveData<WithdrawHint>()
    val cashAccount = MutableLiveData<String>()

    val withdrawReq = MutableLiveData<WithdrawReq>()

    val dataResp = MutableLiveData<BaseResp<Any>>()

    val defaultResp = MutableLiveData<WithdrawDefaultResp>()

    //初始化
    init {
        buttonEnable.value = false
        cash.value = ""

        // money stays 0 if User.cash is null (the !! throws and is caught) or is not a number;
        // "12.5" gives 12.5f.
        var money = 0f
        try {
            money = User.cash!!.toFloat()
        } catch (e:Exception) {
        }
        allowMoney.value = money
        warn.value = WithdrawHint()
        cashAccount.value = ""
        // -1 in both fields means nothing has been chosen, so commit rejects the request until
        // they are set.
        withdrawReq.value = WithdrawReq(-1,-1)
    }

    fun commit() {
        // money is counted in cents
        if (withdrawReq.value!!.money < 2000) {
            toastShortOnUi("提现金额需要大于20元")
        } else if (withdrawReq.value!!.money > 100000) {
            toastShortOnUi("提现金额请小于1000元")
        } else if (withdrawReq.value!!.card_id <= -1) {
            toastShortOnUi("请选择提现账号")
            // -2 marks an attempt without an account, unlike the initial -1, and posting the same
            // object again still notifies observers.
            withdrawReq.value!!.card_id = -2
            withdrawReq.postValue(withdrawReq.value)
        } else {
            loadAnimator.postValue(true)

            api!!.withdraw(withdrawReq.value!!.toMap()).observe(lifecycleObserver!!, Observer {
                loadAnimator.postValue(false)
                // The reply is passed on unchecked, so observers of dataResp must read its
                // errorCode.
                dataResp.postValue(it)
            })
        }
    }

    fun defaultData() {
        loadAnimator.postValue(true)
        api!!.default_withdraw_info(JustTokeReq().toMap()).observe(lifecycleObserver!!, Observer {
            loadAnimator.postValue(false)
            // Only "0" publishes data, and every other code leaves defaultResp unchanged.
            when (it.errorCode) {
                "0" -> {
                    defaultResp.postValue(it.data)
                }
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                else -> toastShortOnUi(it.msg)
            }

        })
    }
}
