/*
 * A view model that reads and turns off the WeChat message push flag through PersonalApi. check
 * fetches personal info and cancel calls the cancel endpoint. Both observe the returned LiveData
 * against lifecycleObserver and route each reply by errorCode. A successful reply writes the flag
 * to SPUtils under "wx_message_enable" and posts its on/off state to cancelResp, so the screen and
 * later cached reads agree.
 */
package com.dalretia.user.notice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.user.api.PersonalApi
import com.dalretia.user.personal.model.PersonalInfoResp

/**
 * 开启微信通知
 */
class OpenWechatNoticeViewModel : BaseViewModel<PersonalApi>() {

    /**
     * True while push is on (server flag 1), false once it is off or has been cancelled.
     */
    val cancelResp = MutableLiveData<Boolean>()

    /**
     * 取消微信消息推送
     */
    fun cancel(){
        // Without an observer the request is skipped silently.
        lifecycleObserver?.let {
            loadAnimator.postValue(true)
            // The reply arrives through each LiveData change, not as a return value.
            api!!.cancel_wechat_message_push(JustTokeReq().toMap())
                .observe(it, object : Observer<BaseResp<*>> {
                    override fun onChanged(resp: BaseResp<*>) {
                        loadAnimator.postValue(false)
                        when (resp.errorCode) {
                            "21004" -> {
                                cleanPersonalInfo()
                                //session过期
                                LoginFailDialogShow.get()
                                    .show(BaseApplication.app.currentActivity)
                            }
                            "30001" -> LogUtils.e(resp.msg)
                            "0" -> {
                                cancelResp.postValue(false)
                                // Keeps the cached flag in step with the false posted just above.
                                SPUtils.putInt("wx_message_enable", 0)
                            }
                            else -> resp.msg.toastShortOnUi()
                        }
                    }
                })
        }
    }

    /**
     * 获取个人信息
     */
    fun check(){
        // Unlike cancel, a null lifecycleObserver throws here instead of skipping the request.
        api!!.get_personal_info(JustTokeReq().toMap())
            .observe(lifecycleObserver!!, object : Observer<BaseResp<PersonalInfoResp>> {
                override fun onChanged(resp: BaseResp<PersonalInfoResp>) {
                    // Clears the loading indicator on every reply, whatever its code.
                    loadAnimator.postValue(false)
                    // Only "0" updates state; other codes reset the login, log the message, or
                    // toast it.
                    when (resp.errorCode) {
                        "21004" -> {
                            cleanPersonalInfo()
                            //session过期
                            LoginFailDialogShow.get()
                                .show(BaseApplication.app.currentActivity)
                        }
                        "30001" -> LogUtils.e(resp.msg)
                        "0" -> {
                            // A success with no data posts nothing and leaves the cached flag
                            // unchanged.
                            resp.data?.let {
                                when (it.wx_message_enable) {
                                    1 -> {
                                        cancelResp.postValue(true)
                                        SPUtils.putInt("wx_message_enable", 1)
                                    }
                                    else -> {
                                        cancelResp.postValue(false)
                                        // Any value other than 1, such as 0 or 2, is cached as
                                        // received while the screen sees false.
                                        SPUtils.putInt("wx_message_enable", it.wx_message_enable)
                                    }
                                }
                            }
                        }
                        else -> resp.msg.toastShortOnUi()
                    }
                }
            })
    }
}
