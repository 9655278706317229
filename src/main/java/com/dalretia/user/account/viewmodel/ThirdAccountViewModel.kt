/*
 * Binds a third-party login, given by openid and login type, to a mobile number confirmed by a
 * verification code. getCode passes the current mobile to a lazily built GetCode helper, which
 * also receives countDownTime. bind checks the phone format and that a code was entered. It then
 * fills the remaining fields on the thirdAccount object itself, signs those fields into a sorted
 * map with a timestamp and an SN, and calls bind_user. The reply is posted to bingResp.
 */
package com.dalretia.user.account.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.account.code.GetCode
import com.dalretia.user.account.model.BindUserReq
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.account.model.LoginResp
import com.dalretia.user.api.AccountApi
import java.util.TreeMap

class ThirdAccountViewModel : BaseViewModel<AccountApi>() {

    val thirdAccount = MutableLiveData(BindUserReq("", "", "", ""))

    val countDownTime = MutableLiveData(CountDownTime("获取验证码", true))

    /**
     * Built on first use with whatever mobile was entered at that moment, so getCode calls
     * setMobile each time to pass the current number.
     */
    private val getCode by lazy {
        GetCode(lifecycleObserver, thirdAccount.value!!.mobile, api, countDownTime)
    }

    val bingResp = MutableLiveData<BaseResp<LoginResp>>()

    val buttonEnable = MutableLiveData(false)

    fun getCode(context: Context) {
        getCode.setMobile(this.thirdAccount.value!!.mobile)
        getCode.getCode(context, 19)
    }


    fun bind(openid: String?, loginType: String?) {
        // 提交绑定
        thirdAccount.value?.run {
            when {
                !RegexpUtil.isPhoneLegal(this.mobile) -> {
                    toastShortOnUi("请输入正确的手机号")
                }

                this.code.isEmpty() -> {
                    toastShortOnUi("请输入验证码")
                }

                else -> {
                    // An empty recom_code becomes null, so the field loop below leaves it out of
                    // the signed parameters instead of sending an empty string.
                    if (this.recom_code.isNullOrEmpty()) {
                        this.recom_code = null
                    }
                    this.openid = openid ?: ""
                    this.type = loginType ?: ""
                    loadAnimator.postValue(true)
                    // req is the thirdAccount value itself, so openid, type and timestamp written
                    // here stay on that object after the call.
                    val req: BaseReq = this
                    // Signed parameters: non-null fields sorted by name, strings trimmed, plus timestamp and SN
                    val params = TreeMap<String, Any>()
                    req.javaClass.declaredFields.forEach { field ->
                        field.isAccessible = true
                        val name = field.name
                        if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                            field.get(req)?.let { value ->
                                if (value is String) {
                                    params[name] = value.trim()
                                } else {
                                    params[name] = value
                                }
                            }
                        }
                    }
                    req.timestamp = DateUtils.getCurTime()
                    params["timestamp"] = req.timestamp!!
                    // SN is computed once timestamp is in the map, so it covers the timestamp, and
                    // it is added last so it never covers itself.
                    params["SN"] = EncodeUtils.snEncode(params)
                    api!!.bind_user(params).observe(lifecycleObserver!!) {
                        loadAnimator.postValue(false)
                        bingResp.postValue(it)
                    }
                }
            }
        }

    }

}
