/*
 * Checks the password form held in updatePasswordReq and, if every check passes, sends a signed
 * password-update request through AccountApi.update_pass. commit reads the form together with
 * userHavePass; the first failed check shows a toast and nothing is sent. On success the passwords
 * are MD5-hashed, the non-null fields are copied into a key-sorted map, and timestamp and SN are
 * added. loadAnimator is set true before the call and false when a response arrives, and that
 * response is then published through updateResp.
 */
package com.dalretia.user.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.account.model.UpdatePasswordReq
import com.dalretia.user.api.AccountApi
import java.util.TreeMap

class UpdatePasswordViewModel: BaseViewModel<AccountApi>() {

    /**
     * Gets each response posted by the update_pass observer; the List<Unit> body carries only
     * status, no data.
     */
    val updateResp = MutableLiveData<BaseResp<List<Unit>>>()

    /**
     * Holds the form fields, starting as three empty strings; commit reads value with !!, so it
     * must never be set to null.
     */
    val updatePasswordReq = MutableLiveData<UpdatePasswordReq>().apply {
        value = UpdatePasswordReq("", "", "")
    }

    val oldMobile = MutableLiveData<String>().apply {
        value = User.mobile
    }

    /**
     * True only when User.has_pass equals 1; commit uses it to decide whether an old password is
     * required.
     */
    val userHavePass = MutableLiveData<Boolean>().apply {
        value = User.has_pass == 1
    }

    val buttonEnable = MutableLiveData<Boolean>().apply {
        value = false
    }

    val revisePassword = MutableLiveData<String>().apply {
        value = "修改密码"
    }

    val setPassword = MutableLiveData<String>().apply {
        value = "设置密码"
    }

    fun commit() {
        val req = updatePasswordReq.value!!
        // An old password is required only for accounts that already have one; otherwise an empty
        // old_pass is accepted and later sent as null.
        if (userHavePass.value!!) {
            if (req.old_pass.isNullOrEmpty()) {
                toastShortOnUi("请输入原密码")
                return
            }
        }
        // Checks run in this order and only the first failure is shown; for example, if both new
        // fields are empty, only the new-password prompt appears.
        if (req.pass.isEmpty()) {
            toastShortOnUi("请输入新密码")
        } else if (!RegexpUtil.isPassLegal(req.pass)) {
            toastShortOnUi("请按规则输入密码")
        } else if (req.pass_confirmation.isEmpty()) {
            toastShortOnUi("请确认密码")
        } else if (req.pass != req.pass_confirmation) {
            toastShortOnUi("两次输入的密码不一致，请重新输入")
        } else {
            // If api is null, the checks have passed but nothing is sent, and neither the animator
            // nor a toast is shown.
            api?.apply {
                loadAnimator.postValue(true)
                // lifecycleObserver must be set before commit; it is the lifecycle owner the
                // response is observed with.
                val owner = lifecycleObserver!!
                // old_pass is hashed only when present, so an empty old password becomes null and
                // is left out of the signed map below.
                val newReq = UpdatePasswordReq(
                    old_pass = if (req.old_pass.isNullOrEmpty()) null else EncodeUtils.md5Encode(req.old_pass!!),
                    pass = EncodeUtils.md5Encode(req.pass),
                    pass_confirmation = EncodeUtils.md5Encode(req.pass_confirmation),
                )
                // Sorted, trimmed request fields plus timestamp, signed with SN
                val map = TreeMap<String, Any>()
                newReq.javaClass.declaredFields.forEach { field ->
                    field.isAccessible = true
                    val name = field.name
                    // timestamp and SN are skipped here because they are added by hand after the
                    // loop, and SN is computed from the other entries.
                    if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                        val value = field.get(newReq)
                        if (value != null) {
                            map[name] = if (value is String) value.trim() else value
                        }
                    }
                }
                // The timestamp goes in before snEncode runs, so the signature covers it.
                newReq.timestamp = DateUtils.curTime
                map["timestamp"] = newReq.timestamp!!
                // snEncode sees the map in key order with every field except SN; e.g. old_pass,
                // pass, pass_confirmation, timestamp.
                map["SN"] = EncodeUtils.snEncode(map)
                update_pass(map)
                    .observe(owner, Observer {
                        // The animator is turned off on any response delivered to this observer,
                        // before the result is posted.
                        loadAnimator.postValue(false)
                        updateResp.postValue(it)
                    })
            }
        }
    }
}
