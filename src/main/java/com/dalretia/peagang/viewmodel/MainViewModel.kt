/*
 * Sends signed requests through AppApi and reacts to their BaseResp results by error code.
 * signParams runs for every outgoing request. Code "0" acts on the returned data, "30001" is only
 * logged, "21004" clears personal info and shows the login-fail dialog, and anything else is
 * toasted. Most calls observe with lifecycleObserver as owner. IM registration instead uses
 * observeForever, so removeImRegisterObserve must be called to detach it.
 */
package com.dalretia.peagang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.isLogin
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.liveData.RespLiveData
import com.dalretia.base.manage.ImLoginManager
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.peagang.api.AppApi
import com.dalretia.peagang.model.AppIndexClick
import com.dalretia.peagang.model.AppIndexResp
import com.dalretia.peagang.model.ImRegisterResp
import com.dalretia.setting.model.CheckupdateReq
import com.dalretia.user.account.LoginSuccess
import com.dalretia.user.personal.model.PersonalInfoResp
import java.util.TreeMap

class MainViewModel : BaseViewModel<AppApi>() {

    val checkResp = MutableLiveData<AppIndexResp>()

    private var imRegisterApi: RespLiveData<BaseResp<ImRegisterResp>>? = null
    /**
     * Lazy, so the same Observer instance is both added and removed. The load animation is hidden
     * on every response. On success the returned IM username and password go straight to
     * ImLoginManager.
     */
    private val imRegisterObserver: Observer<BaseResp<ImRegisterResp>> by lazy {
        Observer<BaseResp<ImRegisterResp>> { resp ->
            loadAnimator.postValue(false)

            when (resp.errorCode) {
                "0" -> ImLoginManager.getInstance().login(resp.data?.im_pass?.username, resp.data?.im_pass?.im_pass)
                "30001" -> LogUtils.e(resp.msg)
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                else -> toastShortOnUi(resp.msg)
            }
        }
    }

    fun getUserInfo() {
        if (isLogin()) {
            // IM login reuses stored credentials only when both are non-empty; otherwise it
            // registers first, without the load animation.
            if (SPUtils.getString("im_username").isNotEmpty() && SPUtils.getString("im_pass").isNotEmpty())
                ImLoginManager.getInstance().login()
            else
                imRegister(false)
            // Requires api and lifecycleObserver to be set, because both are force-unwrapped. On
            // success the profile data is passed to LoginSuccess.
            api!!.get_personal_info(signParams(JustTokeReq())).observe(lifecycleObserver!!, Observer<BaseResp<PersonalInfoResp>> { resp ->
                when (resp.errorCode) {
                    "0" -> resp.data?.let { LoginSuccess().success(it) }
                    "30001" -> LogUtils.e(resp.msg)
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    else -> toastShortOnUi(resp.msg)
                }
            })
        }
    }

    fun imRegister(isShowLoadAnim: Boolean) {
        LogUtils.i("调用im注册接口")
        // With no api this is a no-op and the animation is not started.
        if (api != null) {
            if (isShowLoadAnim) loadAnimator.postValue(true)
            // Each call replaces imRegisterApi, so removeImRegisterObserve detaches only from the
            // most recent request.
            imRegisterApi = api!!.im_register(signParams(JustTokeReq()))
            imRegisterApi!!.observeForever(imRegisterObserver)
        }
    }

    /**
     * Must be called once IM registration is no longer needed, because observeForever has no owner
     * to end it.
     */
    fun removeImRegisterObserve() {
        imRegisterApi?.removeObserver(imRegisterObserver)
    }

    fun is_login() {
        // The response is ignored; the empty observer only triggers the request. Nothing happens
        // if the owner or api is missing.
        lifecycleObserver?.let { owner ->
            api?.let { api ->
                api.is_login(signParams(JustTokeReq()))?.observe(owner, Observer<BaseResp<Any>> { })
            }
        }
    }

    /**
     * Requests with the given version and the constant 2. A successful result is posted to
     * checkResp.
     */
    fun app_index(version: String) {
        lifecycleObserver?.let { owner ->
            api?.let { api ->
                api.app_index(signParams(CheckupdateReq(version, 2)))?.observe(owner, Observer<BaseResp<AppIndexResp>> { resp ->
                    when (resp.errorCode) {
                        "0" -> checkResp.postValue(resp.data)
                        "30001" -> LogUtils.e(resp.msg)
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        else -> toastShortOnUi(resp.msg)
                    }
                })
            }
        }
    }

    fun app_index_click(id: String?) {
        // A null id sends nothing.
        if(id==null ) return
        lifecycleObserver?.let { owner ->
            api?.let { api ->
                api.app_index_click(signParams(AppIndexClick(id = id)))?.observe(owner, Observer<BaseResp<Any>> { })
            }
        }
    }

    /**
     * Collects the request's own fields (strings trimmed) into a sorted map,
     * then stamps the request and appends the timestamp and its signature.
     */
    private fun signParams(req: BaseReq): TreeMap<String, Any> {
        // The TreeMap orders keys by name, so the signing input is the same whatever field order
        // reflection returns.
        val map = TreeMap<String, Any>()
        for (field in req.javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            // These names are excluded so that timestamp and SN come from the steps below and not
            // from the request's existing fields.
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(req)
                // Null fields are left out of the map and the signature.
                if (value != null) {
                    if (value is String) map[name] = value.trim() else map[name] = value
                }
            }
        }
        // The timestamp is written back to the request and put into the map before SN is computed
        // over all other entries.
        req.timestamp = DateUtils.getCurTime()
        map["timestamp"] = req.timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        return map
    }
}
