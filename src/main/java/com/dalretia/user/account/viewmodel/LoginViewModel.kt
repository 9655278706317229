/*
 * Holds the login form state, prefilled with the last saved account. loginByPassword checks the
 * phone format and that a password was typed. It sends the MD5 of the password and saves the
 * mobile when errorCode is "0". loginByThird sends the given unionid and login type without checks
 * and posts the reply to thirdLoginResp.
 */
package com.dalretia.user.account.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.account.model.LoginReq
import com.dalretia.user.account.model.LoginResp
import com.dalretia.user.account.model.ThirdLoginReq
import com.dalretia.user.api.AccountApi

/**
 * 登录 ViewModel
 */
class LoginViewModel : BaseViewModel<AccountApi>() {

    val accountLogin = MutableLiveData<LoginReq>().apply {
        // Reads the stored "account" key, or an empty string if none is saved; the password always
        // starts empty.
        this.value = LoginReq(SPUtils.getString("account", ""), "")
    }
    val loginResp = MutableLiveData<BaseResp<LoginResp>>()
    val thirdLoginResp = MutableLiveData<BaseResp<LoginResp>>()
    val buttonEnable = MutableLiveData<Boolean>().apply {
        this.value = false
    }

    /**
     * 密码登录
     */
    fun loginByPassword() {
        this.accountLogin.value?.run {
            // Phone is checked before password, so only the first failing check shows a toast.
            if (!RegexpUtil.isPhoneLegal(mobile)) {
                toastShortOnUi("请输入正确的手机号")
                return
            }
            if (TextUtils.isEmpty(pass)) {
                toastShortOnUi("请输入密码")
                return
            }
            if (api == null || lifecycleObserver == null) {
                return
            }
            loadAnimator.postValue(true)
            // A new LoginReq carries the hashed password, so the text in accountLogin is left
            // unchanged.
            api!!.login(LoginReq(mobile, EncodeUtils.md5Encode(pass!!)).toMap()).observe(lifecycleObserver!!, Observer { response ->
                loadAnimator.postValue(false)
                // The mobile is saved only on errorCode "0", but the reply is posted for every
                // outcome.
                if (response.errorCode == "0") {
                    SPUtils.putString("account", mobile ?: "")
                }
                loginResp.value = response
            })
        }
    }

    /**
     * 第三方登录
     */
    @Throws(IllegalAccessException::class)
    fun loginByThird(login_type: String, unionid: String) {
        // No check of login_type or unionid is made here; only a missing api or observer stops the
        // call.
        if (api == null || lifecycleObserver == null) {
            return
        }
        loadAnimator.postValue(true)
        api!!.third_login(ThirdLoginReq(unionid, login_type).toMap()).observe(lifecycleObserver!!, Observer { response ->
            loadAnimator.postValue(false)
            thirdLoginResp.value = response
        })
    }
}
