/*
 * Edits a user's basic profile: the form binds to basicEdit, and commit validates it and toasts
 * the first problem it finds. If a newly picked local avatar file exists, uploadImage uploads it
 * first and then calls uploadData. Otherwise commit calls uploadData directly, which submits
 * basicEdit.toMap(). loadAnimator is set true in commit and set false only when the profile
 * request returns, so it covers the avatar upload as well. Results reach the UI through dataResp.
 */
package com.dalretia.user.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.User
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.user.api.PersonalApi
import com.dalretia.user.personal.model.BasicEditReq
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BasicEditViewmodel : BaseViewModel<PersonalApi>() {
    /**
     * Starts with blank strings and a zero, so commit rejects it until the view fills in the
     * required fields.
     */
    val basicEdit = MutableLiveData<BasicEditReq>().apply {
        value = BasicEditReq("", 0, "", "")
    }
    val dataResp: MutableLiveData<BaseResp<Any>> = MutableLiveData()

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Nothing is sent
     * unless every check passes.
     */
    fun commit() {
        basicEdit.value?.let {
            if (it.name.isEmpty()) {
                toastShortOnUi("请输入姓名")
                return
            }
            if (!RegexpUtil.isHanZiLegal(it.name)) {
                toastShortOnUi("姓名请输入2-10个字符的汉字")
                return
            }
            if (it.sex == 0) {
                toastShortOnUi("请选择性别")
                return
            }
            if (it.birth.isEmpty()) {
                toastShortOnUi("请选择出生日期")
                return
            }
            if (it.degree.isEmpty()) {
                toastShortOnUi("请选择学历")
                return
            }
            // QQ is optional. When it is non-empty, its length must be 6 to 12 inclusive: "12345"
            // fails and "123456" passes.
            it.qq?.let { qq ->
                if (qq.isNotEmpty()) {
                    if (qq.length < 6) {
                        toastShortOnUi("QQ号格式不对")
                        return
                    } else if (qq.length > 12) {
                        toastShortOnUi("QQ号格式不对")
                        return
                    }
                }
            }
            it.email?.let { email ->
                if (email.isNotEmpty()) {
                    if (!RegexpUtil.isEmail(email)) {
                        toastShortOnUi("邮箱格式不对")
                        return
                    }
                }
            }
            // WeChat is optional like QQ, but its allowed length is 6 to 20.
            it.wechat?.let { wechat ->
                if (wechat.isNotEmpty()) {
                    if (wechat.length < 6) {
                        toastShortOnUi("微信格式不对")
                        return
                    } else if (wechat.length > 20) {
                        toastShortOnUi("微信格式不对")
                        return
                    }
                }
            }
            // A blank address is turned into null rather than sent as an empty string.
            it.address?.let { address ->
                if (address.isEmpty()) {
                    it.address = null
                }
            }
            // 仅保留新选择的本地头像路径
            if ((!it.face.isNullOrEmpty()) && (it.face != User.face)) {
                if (it.face!!.startsWith("http")) {
                    it.face = null
                }
            } else {
                it.face = null
            }
            loadAnimator.postValue(true)
            // The upload branch calls uploadData when it finishes, so the profile is submitted on
            // either path.
            if (isFile(it.face)) {
                uploadImage(it.face!!)
            } else {
                uploadData()
            }
        }
    }

    /**
     * Both callers have already checked or prepared basicEdit, so this just submits it and passes
     * the response through unchanged.
     */
    private fun uploadData() {
        api!!.basic_edit(basicEdit.value!!.toMap()).observe(lifecycleObserver!!) {
            loadAnimator.postValue(false)
            dataResp.postValue(it)
        }
    }

    /**
     * A null or empty path returns false with no toast. A non-empty path that is not an existing
     * file shows the avatar-failure toast and returns false, so the profile is saved without a new
     * avatar.
     */
    private fun isFile(url: String?): Boolean {
        if (url.isNullOrEmpty())
            return false
        try {
            url.let {
                val file = File(it)
                if (file.isFile && file.exists())
                    return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        toastShortOnUi("头像更新失败")
        return false
    }

    /**
     * Signs timestamp and platform through a TreeMap, which keeps the keys sorted, and sends the
     * single image as the "uploadfile[]" part.
     */
    fun uploadImage(image: String) {
        val time = DateUtils.getCurTime()
        val parMap = TreeMap<String, Any>()
        parMap["timestamp"] = time
        parMap["platform"] = 1
        val SN = EncodeUtils.snEncode(parMap)
        val MEDIA_TYPE_IMAGE: MediaType? = MediaType.parse("multipart/image")
        val parts: Array<MultipartBody.Part?> = arrayOfNulls(1)
        val file = File(image)
        val fileBody: RequestBody = RequestBody.create(MEDIA_TYPE_IMAGE, file)
        parts[0] = MultipartBody.Part.createFormData("uploadfile[]", file.name, fileBody)
        val sn: RequestBody = RequestBody.create(MediaType.parse("application/json"), SN)
        val index: RequestBody = RequestBody.create(MediaType.parse("application/json"), "1")
        val timestamp: RequestBody =
            RequestBody.create(MediaType.parse("application/json"), time.toString())
        api?.let {
            it.uploadMultiImg(parts.requireNoNulls(), sn, index, timestamp)?.observe(lifecycleObserver!!) {
                when (it.errorCode) {
                    "0" -> {
                        it.data?.let {
                            basicEdit.value!!.face = it[0]
                            // Reassigning the same object makes LiveData notify its observers of
                            // the new face URL.
                            basicEdit.value = basicEdit.value
                        }
                    }
                    "21004" -> {
                        // Code "21004" clears the stored personal info and shows the login-failure
                        // dialog.
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    "30001" ->
                        LogUtils.e(it.msg)
                    else -> {
                        toastShortOnUi(it.msg)
                    }
                }
                if (it.errorCode != "0") {
                    toastShortOnUi("头像上传失败")
                }
                // If face still holds the local path, meaning the upload failed or returned no
                // data, it is cleared so the local path is never submitted as the avatar.
                if (basicEdit.value!!.face == image) {
                    basicEdit.value!!.face = null
                }
                // Runs after every upload result, so the rest of the profile is saved even when
                // the avatar upload fails.
                uploadData()
            }
        }
    }
}
