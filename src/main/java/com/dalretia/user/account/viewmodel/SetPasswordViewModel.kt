/*
 * Checks a new password and its confirmation held in setPassword, then sends their MD5 hashes with
 * a signature to the account API's forget_pass call and publishes the reply in setPasswordResp.
 * commit first writes the signature into the LiveData value, then runs the checks in order and
 * stops at the first one that fails, showing a toast. When all checks pass, the hashed request's
 * non-null fields go into a name-sorted map, a timestamp is added, and an SN computed over that
 * map is added last. loadAnimator is raised before the call and lowered when the response arrives.
 */
package com.dalretia.user.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.account.model.SetPasswordReq
import com.dalretia.user.api.AccountApi
import java.util.TreeMap

class SetPasswordViewModel : BaseViewModel<AccountApi>() {

    val setPassword = MutableLiveData(SetPasswordReq("", ""))

    /**
     * Set on the main thread each time the observed forget_pass call emits a response.
     */
    val setPasswordResp = MutableLiveData<BaseResp<List<Unit>>>()

    val buttonEnable = MutableLiveData(false)


    /**
     * The checks run top to bottom, so an empty new password is reported before the rule check,
     * and a mismatch is reported only after both fields are non-empty.
     */
    fun commit(signature: String) {
        // 请求接口
        setPassword.value!!.signature = signature
        setPassword.value?.run {
            when {
                this.pass.isNullOrEmpty() -> {
                    toastShortOnUi("请输入新密码")
                }

                !RegexpUtil.isPassLegal(this.pass) -> {
                    toastShortOnUi("请按规则输入密码")
                }

                this.pass_confirmation.isNullOrEmpty() -> {
                    toastShortOnUi("请确认密码")
                }

                this.pass != this.pass_confirmation -> {
                    toastShortOnUi("两次输入的密码不一致，请重新输入")
                }

                // If api or lifecycleObserver is null, no request is sent and no message is shown.
                api != null && lifecycleObserver != null -> {
                    loadAnimator.postValue(true)
                    // A new object is built so that the hashes are sent while setPassword keeps
                    // the text as typed.
                    val req: BaseReq = SetPasswordReq(
                        EncodeUtils.md5Encode(this.pass ?: ""),
                        EncodeUtils.md5Encode(this.pass_confirmation ?: ""),
                        this.signature
                    )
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
                    params["SN"] = EncodeUtils.snEncode(params)
                    api?.forget_pass(params)?.observe(lifecycleObserver!!) {
                        loadAnimator.postValue(false)
                        setPasswordResp.value = it

                    }
                }

                else -> {}
            }
        }
    }
}
