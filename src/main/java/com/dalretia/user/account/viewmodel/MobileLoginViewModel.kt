/*
 * Drives phone-number login by verification code and third-party login, exposing form state,
 * countdown text and server responses as LiveData for a screen to observe. The mobile field starts
 * from the number saved under "account", and a successful code login writes that number back, so
 * the next visit is prefilled. Both login calls toggle loadAnimator around the request.
 */
package com.dalretia.user.account.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.account.code.GetCode
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.account.model.LoginResp
import com.dalretia.user.account.model.RegisterReq
import com.dalretia.user.account.model.ThirdLoginReq
import com.dalretia.user.api.AccountApi

class MobileLoginViewModel : BaseViewModel<AccountApi>() {

    val phoneLogin = MutableLiveData<RegisterReq>().apply {
        value = RegisterReq(SPUtils.getString("account", "") ?: "", "")
    }
    val countDownTime = MutableLiveData<CountDownTime>().apply {
        value = CountDownTime("获取验证码", true)
    }
    val loginResp = MutableLiveData<BaseResp<LoginResp>>()

    val buttonEnable = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Built on first use with whatever mobile the form holds then; getCode below calls setMobile
     * before every request, so later edits are still sent.
     */
    private val getCode by lazy {
        GetCode(
            lifecycleObserver, phoneLogin.value!!.mobile,
            api, countDownTime
        )
    }

    val thirdLoginResp=MutableLiveData<BaseResp<LoginResp>>()
    fun getCode(context: Context, type:Int) {
        getCode.setMobile(phoneLogin.value!!.mobile)
        getCode.getCode(context,type)
    }

    fun loginByCode() {
        // Returns quietly when the form has no value; mobile and code must both be non-empty,
        // while recom_code is passed on unchecked.
        val req = phoneLogin.value ?: return
        if (TextUtils.isEmpty(req.mobile) || TextUtils.isEmpty(req.code)) {
            toastShortOnUi("请输入账号或验证码")
            return
        }
        // If api or lifecycleObserver is null, nothing is sent and no message is shown.
        api?.apply {
            lifecycleObserver?.apply {
                loadAnimator.postValue(true)
                code_login(RegisterReq(req.mobile, req.code, req.recom_code).toMap()).observe(this) {
                    loadAnimator.postValue(false)
                    //记住验证码登录的手机号
                    if (it.errorCode == "0") {
                        SPUtils.putString("account", req.mobile ?: "")
                    }
                    // Set for every response, failed ones included, after the number has been
                    // saved on errorCode "0".
                    loginResp.value = it
                }
            }
        }
    }

    @Throws(IllegalAccessException::class)
    fun loginByThird(login_type:String,unionid:String){
        api?.apply {
            lifecycleObserver?.apply {
                loadAnimator.postValue(true)
                // Unlike code login, the result is neither checked nor saved; thirdLoginResp
                // receives it unchanged.
                third_login(ThirdLoginReq(unionid,login_type).toMap()).observe(this){
                    loadAnimator.postValue(false)
                   thirdLoginResp.value = it
                }
            }
        }
    }

}
