/*
 * Holds the user's profile and daily sign-in result as LiveData for the UI, fetched through
 * PersonalApi. On construction it seeds infoResp from the cached User fields and computes
 * userInfoShow, so observers get values before any network call. getPersonalInfo refreshes the
 * profile and branches on errorCode, while sign_in posts the raw sign-in response to signResp.
 * Both clear loadAnimator when a response arrives.
 */
package com.dalretia.user.user

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.model.User
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.account.LoginSuccess
import com.dalretia.user.api.PersonalApi
import com.dalretia.user.personal.model.PersonalInfoResp
import com.dalretia.user.personal.model.SignInResp

class UserViewModel : BaseViewModel<PersonalApi>() {

    /**
     * 用户详情
     */
    val infoResp: MutableLiveData<PersonalInfoResp>

    /**
     * Receives each sign-in response unfiltered, so errorCode checks are left to its observers.
     */
    val signResp = MutableLiveData<BaseResp<SignInResp>>()
    val userInfoShow: MutableLiveData<Boolean>


    init {
        // Seeded before any request: it gets the cached User fields when logged in, otherwise an
        // empty PersonalInfoResp.
        infoResp = MutableLiveData<PersonalInfoResp>().apply {
            PersonalInfoResp().apply {
                if (isLogin()) {
                    name = User.name
                    cash = User.cash
                    face = User.face
                    has_pass = User.has_pass
                    invate_code = User.invate_code
                    is_new = User.is_new
                    percent = User.percent
                    rating = User.rating
                    score = User.score
                    sex = User.sex
                    user_role = User.user_role
                    apply!!.apply = User.apply
                    apply!!.affirm = User.affirm
                    apply!!.hire = User.hire
                    apply!!.app = User.app
                    is_sign = User.is_sign
                }
            }.let {
                value = it
            }
        }
        userInfoShow = MutableLiveData<Boolean>().apply {
            value = isShowUserInfo()
        }
    }


    fun getPersonalInfo() {
        if (isLogin()) {
            val baseResp = JustTokeReq().toMap()
            api!!.get_personal_info(baseResp).observe(lifecycleObserver!!) {
                loadAnimator.postValue(false)
                when (it.errorCode) {
                    "0" -> {
                        val infoResp = it.data
                        if (infoResp != null) {
                            // Visibility is recomputed from the freshly returned percent, not from
                            // the cached User value.
                            userInfoShow.value = isShowUserInfo(it.data!!.percent)
                            userInfoShow.postValue(userInfoShow.value)
                            this.infoResp.postValue(infoResp)
                            LoginSuccess().success(infoResp)
                        }
                    }
                    "21004" -> {
                        //登录信息失效
                        cleanPersonalInfo()
                        // The session is cleared before the dialog, which is shown over
                        // BaseApplication's current activity.
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity as Context)
                    }
                    "30001" -> {
                        LogUtils.e(it.msg)
                    }
                    else -> {
                        toastShortOnUi(it.msg)
                    }
                }
                // Runs for every response, success or error, after the errorCode branch.
                infoData.postValue(it)
            }
        } else {
            // When not logged in, no request is made and only the loading indicator is cleared.
            loadAnimator.postValue(false)
        }

    }


    fun sign_in() {
        loadAnimator.postValue(true)
        api!!.sign_in(JustTokeReq().toMap()).observe(lifecycleObserver!!) {
            loadAnimator.postValue(false)
            signResp.postValue(it)
        }
    }


    /**
     * The default reads User.percent only when no argument is given. The "%" is stripped and the
     * rest parsed: "85%" gives 85, which is over 80, so false, while "80%" gives true. A null or
     * empty percent leaves isShow true, so the result then depends only on login state.
     */
    fun isShowUserInfo(percent: String? = User.percent!!): Boolean {

        var isShow = true
        percent?.let {
            val str = it.replace("%", "")
            if (str.isNotEmpty()) {
                isShow = str.toInt() <= 80
            }
        }
        return isLogin() && isShow

    }

    val infoData = MutableLiveData<BaseResp<Any>>()

}
