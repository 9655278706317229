/*
 * Runs account registration by phone number and verification code, with the same lazily built
 * countdown helper as MobileLoginViewModel. register checks the number's format and a non-empty
 * code before sending the whole form. On errorCode "0" it saves the number under "account", the
 * key the code-login form reads to prefill itself.
 */
package com.dalretia.user.account.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.account.code.GetCode
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.account.model.LoginResp
import com.dalretia.user.account.model.RegisterReq
import com.dalretia.user.api.AccountApi

class RegisterViewModel : BaseViewModel<AccountApi>() {
    val accountRegister = MutableLiveData<RegisterReq>().apply {
        value = RegisterReq("", "")
    }
    val buttonEnable = MutableLiveData<Boolean>().apply {
        value = false
    }
    val countDownTime = MutableLiveData<CountDownTime>().apply {
        value = CountDownTime("获取验证码", true)
    }
    /**
     * Created with the mobile present on first use; getCode below re-sets it before each request,
     * so edits made after that still reach the server.
     */
    private val getCode by lazy {
        GetCode(
            lifecycleObserver, accountRegister.value!!.mobile,
            api, countDownTime
        )
    }
    val loginResp = MutableLiveData<BaseResp<LoginResp>>()

    fun register() {
        // Throws if accountRegister has been set to null; it starts as an empty request above.
        val req = accountRegister.value!!
        when {
            //手机号校验
            !RegexpUtil.isPhoneLegal(req.mobile) -> toastShortOnUi("请输入正确的手机号")
            //验证码校验
            TextUtils.isEmpty(req.code) -> toastShortOnUi("请填写验证码")
            else -> {
                // Without a lifecycleObserver nothing is sent and no message is shown; api!!
                // throws if api is null, whereas the login view model skips the call.
                lifecycleObserver?.apply {
                    loadAnimator.postValue(true)
                    api!!.register(req.toMap()).observe(this) {
                        loadAnimator.postValue(false)
                        //注册成功后记住注册的手机号
                        if (it.errorCode == "0") {
                            SPUtils.putString("account", req.mobile)
                        }
                        // Published for success and failure alike, so the observer decides what to
                        // show.
                        loginResp.value = it
                    }
                }
            }
        }
    }


    fun getCode(context: Context, type:Int) {
        getCode.setMobile(accountRegister.value!!.mobile)
        getCode.getCode(context,type)
    }

}
