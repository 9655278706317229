/*
 * Changes the account's mobile number. It requests a verification code for the current number
 * through GetCode, then submits the new number and code with change_mobile. GetCode shares
 * countDownTime with the view, so it can drive the button label and its enabled state. A
 * successful commit replaces oldMobile and posts the new number to dateResp. Later code requests
 * then go to that number.
 */
package com.dalretia.user.account.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.account.code.GetCode
import com.dalretia.user.account.model.ChangeMobileReq
import com.dalretia.user.account.model.CountDownTime
import com.dalretia.user.api.AccountApi

class ChangeMobileViewModel : BaseViewModel<AccountApi>() {
    val buttonEnable = MutableLiveData<Boolean>().apply { value = false }
    val oldMobile = MutableLiveData<String>().apply { value = User.mobile }
    val changeMobile = MutableLiveData<ChangeMobileReq>().apply { value = ChangeMobileReq("", "") }
    val countDownTime = MutableLiveData<CountDownTime>().apply {
        value = CountDownTime("获取验证码", true)
    }
    /**
     * GetCode is built lazily on the first getCode call, using the mobile value at that moment.
     */
    private val getCode by lazy { GetCode(lifecycleObserver, oldMobile.value!!, api, countDownTime) }

    val dateResp = MutableLiveData<String>()

    fun getCode(context: Context, type: Int) {
        // The mobile is passed again on every call, because oldMobile changes after a successful
        // commit and the lazy instance would otherwise keep the first number.
        getCode.setMobile(oldMobile.value!!)
        getCode.getCode(context, type)
    }

    fun commit() {
        // changeMobile starts as two empty strings, so an untouched form fails the phone check and
        // shows only that toast.
        with(changeMobile.value!!) {
            when {
                !RegexpUtil.isPhoneLegal(mobile) -> {
                    toastShortOnUi("请输入正确的手机号")
                }
                // The code is checked only after the number passes, so at most one toast is shown
                // per commit.
                code.isEmpty() -> {
                    toastShortOnUi("请填写验证码")
                }
                else -> {
                    val owner = lifecycleObserver!!
                    loadAnimator.postValue(true)
                    api!!.change_mobile(this.toMap()).observe(owner, Observer {
                        loadAnimator.postValue(false)
                        when (it.errorCode) {
                            "0" -> {
                                // Updating oldMobile here makes the next getCode call target the
                                // new number.
                                oldMobile.value = mobile
                                dateResp.postValue(mobile)
                            }
                            "21004" -> {
                                cleanPersonalInfo()
                                LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(it.msg)
                            else -> toastShortOnUi(it.msg)
                        }
                    })
                }
            }
        }
    }

}
