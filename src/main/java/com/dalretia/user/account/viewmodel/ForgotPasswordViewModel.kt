/*
 * Holds the state of the forgot-password form: the entered mobile and code, the label and enabled
 * flag of the get-code button, and the result of checking the code. getCode hands sending to a
 * GetCode helper. The helper is built on first use. nextStep checks that both fields are filled,
 * then calls check_msg_code. It shows loadAnimator while the request runs and posts the reply into
 * checkMsgCodeResp.
 */
package com.dalretia.user.account.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.user.account.code.GetCode
import com.dalretia.user.account.model.CheckMsgCodeReq
import com.dalretia.user.account.model.CheckMsgCodeResp
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.api.AccountApi

/**
 * 忘记密码 ViewModel
 */
class ForgotPasswordViewModel : BaseViewModel<AccountApi>() {

    val checkMsg = MutableLiveData<CheckMsgCodeReq>().apply {
        this.value = CheckMsgCodeReq("", "")
    }
    val countDownTime = MutableLiveData<CountDownTime>().apply {
        this.value = CountDownTime("获取验证码", true)
    }
    /**
     * Built lazily on the first getCode call, so api and lifecycleObserver are read at that
     * moment; the mobile passed here is only the one typed at that time.
     */
    private val getCode: GetCode by lazy { GetCode(lifecycleObserver, checkMsg.value!!.mobile, api, countDownTime) }


    val checkMsgCodeResp = MutableLiveData<BaseResp<CheckMsgCodeResp>>()
    val buttonEnable = MutableLiveData<Boolean>().apply {
        this.value = false
    }

    /**
     * 获取验证码
     */
    fun getCode(context: Context, type: Int) {
        // Refreshes the mobile each call, since the lazy helper kept the number from its first
        // creation.
        getCode.setMobile(checkMsg.value!!.mobile)
        getCode.getCode(context, type)
    }


    /**
     * 下一步
     */
    fun nextStep() {
        this.checkMsg.value?.run {
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(code)) {
                toastShortOnUi("请输入账号或验证码")
                return
            }
            // Without an api or observer it returns quietly, with no toast.
            if (api == null || lifecycleObserver == null) {
                return
            }
            loadAnimator.postValue(true)
            api!!.check_msg_code(this.toMap()).observe(lifecycleObserver!!, Observer { response ->
                loadAnimator.postValue(false)
                checkMsgCodeResp.value = response
            })
        }
    }
}
