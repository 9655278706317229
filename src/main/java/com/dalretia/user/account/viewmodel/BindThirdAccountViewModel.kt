/*
 * Binds and unbinds the user's QQ and WeChat accounts and tracks whether each is currently bound.
 * bindQQ and bindWechat build a BindThirdReq into bindThird, then call bind(), which sends it
 * through bind_third and observes the reply. On success the matching boolean LiveData is updated,
 * the openid is saved under "qq_openid" or "wx_openid", and bindState receives a result code. Both
 * public methods must set bindThird before bind() runs, because bind() reads it with a non-null
 * assertion.
 */
package com.dalretia.user.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.account.model.BindThirdReq
import com.dalretia.user.api.AccountApi

class BindThirdAccountViewModel : BaseViewModel<AccountApi>() {
    val bindThird = MutableLiveData<BindThirdReq>()
    val qqOpenid = MutableLiveData<Boolean>().apply { value = qqState(User.qq_openid) }
    val wechatOpenid = MutableLiveData<Boolean>().apply { value = wechatState(User.wx_openid) }

    /**
     * bindState
     * 1. 解绑QQ成功
     * 2. 绑定QQ成功
     * 3. 解绑微信成功
     * 4. 绑定微信成功
     */
    val bindState = MutableLiveData<Int>()

    fun bindQQ(openid: String?) {
        // A null or empty openid selects 2 in the last argument and a non-empty one selects 1. For
        // example, bindQQ(null) sends type 1 with 2, and on success bindState becomes 1 (QQ
        // unbound).
        bindThird.value = BindThirdReq(openid, 1, if (openid.isNullOrEmpty()) 2 else 1)
        bind()
    }

    fun bindWechat(openid: String?) {
        bindThird.value = BindThirdReq(openid, 2, if (openid.isNullOrEmpty()) 2 else 1)
        bind()
    }

    private fun bind() {
        loadAnimator.postValue(true)
        // Inside apply, type and openid refer to the request just stored, not to this ViewModel.
        bindThird.value!!.apply {
            // The reply is observed on lifecycleObserver, which must be non-null here.
            api!!.bind_third(toMap()).observe(lifecycleObserver!!, Observer {
                loadAnimator.postValue(false)
                when (it.errorCode) {
                    "0" -> {
                        when (type) {
                            1 -> {
                                qqOpenid.value = qqState(openid)
                                SPUtils.putString("qq_openid", openid ?: "")
                                // The code comes from the new state: a non-empty openid gives 2
                                // (bound), and an empty one gives 1 (unbound).
                                bindState.postValue(if (qqOpenid.value!!) 2 else 1)
                                LogUtils.d("put qq openid is $openid")
                            }
                            2 -> {
                                wechatOpenid.value = wechatState(openid)
                                // Saving "" after an unbind clears the stored WeChat openid.
                                SPUtils.putString("wx_openid", openid ?: "")
                                bindState.postValue(if (wechatOpenid.value!!) 4 else 3)
                            }
                        }

                    }
                    "21004" -> {
                        // Error "21004" clears personal data and shows the login-failure dialog on
                        // the current activity.
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> LogUtils.e(it.msg)
                    else -> {
                        toastShortOnUi(it.msg)
                    }
                }
            })
        }
    }

    private fun qqState(openid: String?): Boolean {
        LogUtils.d("QQ:$openid")
        return !openid.isNullOrEmpty()
    }

    private fun wechatState(openid: String?): Boolean {
        LogUtils.d("WECHAT:$openid")
        return !openid.isNullOrEmpty()
    }
}
