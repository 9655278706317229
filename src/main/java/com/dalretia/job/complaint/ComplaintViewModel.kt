/*
 * Runs a complaint form: it loads the complaint types, uploads the chosen images, then submits the
 * form. start() posts successful type responses to complaintData. uploadImage() sends the images
 * as multipart with a signed timestamp; on success it stores the returned strings in data's img
 * and calls commit(). commit() submits the current data.value and posts the result to dateResp.
 * Each response branches on errorCode: "21004" clears personal info and shows the login-fail
 * dialog, "30001" only logs, "0" publishes, and any other code toasts msg.
 */
package com.dalretia.job.complaint

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.getToken
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.api.ComplaintApplyReq
import com.dalretia.job.api.ComplaintTypeReq
import com.dalretia.job.api.ComplaintTypeResp
import com.dalretia.job.api.JobApi
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ComplaintViewModel : BaseViewModel<JobApi>() {

    val complaintData = MutableLiveData<BaseResp<ComplaintTypeResp>>()

    /**
     * Declared without an initializer and assigned in the first init block. It receives the data
     * list of a successful submit.
     */
    val dateResp: MutableLiveData<List<Unit>>

    var data = MutableLiveData<ComplaintApplyReq>().apply {
        // Built when the view model is created, so getToken() must already be non-null. The zeros
        // and the empty string stay until the UI changes them, and img stays null until an upload
        // succeeds.
        value = ComplaintApplyReq(getToken()!!, 0, 0, 0, "", null)
    }

    fun start() {
        // When lifecycleObserver is null, nothing is requested. commit() and uploadImage() instead
        // force it with !!.
        lifecycleObserver?.let {
            api!!.getComplaintType(ComplaintTypeReq(getToken()).toMap())
                .observe(lifecycleObserver!!,object :Observer<BaseResp<ComplaintTypeResp>>{
                    override fun onChanged(resp: BaseResp<ComplaintTypeResp>?) {
                        // A null emission is ignored here, while the other two handlers
                        // dereference resp with !!.
                        resp?.let {
                            when (resp.errorCode) {
                                "21004" -> {
                                    //"会话过期"
                                    cleanPersonalInfo()
                                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                                }
                                "30001" -> {
                                    LogUtils.e(resp.msg)
                                }
                                "0" -> {
                                    //获取数据
                                    Log.i("myCom","success")
                                    complaintData.postValue(resp)

                                }
                                else -> {
                                    //返回msg
                                    toastShortOnUi(resp.msg)
                                }
                            }

                        }

                    }

                })
        }

    }

    init {
        dateResp = MutableLiveData<List<Unit>>()
    }


    /**
     * Sends whatever data.value holds at call time, so the form fields and img must be filled in
     * first. loadAnimator stays true until a response arrives.
     */
    fun commit() {
        loadAnimator.postValue(true)
        api!!.complaintApply(
            data.value!!.toMap()
        ).observe(lifecycleObserver!!, object : Observer<BaseResp<List<Unit>>> {
            override fun onChanged(resp: BaseResp<List<Unit>>?) {
                loadAnimator.postValue(false)
                when (resp!!.errorCode) {
                    "21004" -> {
                        //"会话过期"
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> {
                        LogUtils.e(resp.msg)
                    }
                    "0" -> {
                        //获取数据
                        dateResp.postValue(resp.data)

                    }
                    else -> {
                        //返回msg
                        toastShortOnUi(resp.msg)
                    }
                }
            }


        })
    }

    /**
     * Every path becomes its own part under the same field name "uploadfile[]", in list order. An
     * empty list still sends the request with zero parts.
     */
    fun uploadImage(images: List<String>) {

        val timestamp = DateUtils.getCurTime()
        // TreeMap keeps its keys sorted, so snEncode sees "platform" before "timestamp" no matter
        // the insertion order.
        val headMap = TreeMap<String, Any?>()
        headMap["timestamp"] = timestamp
        headMap["platform"] = 1
        val sn = EncodeUtils.snEncode(headMap)
        val parts = mutableListOf<MultipartBody.Part>()
        for (i in images.indices) {
            val file: File = File(images[i])
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/image"), file)
            //此处为 uploadfile
            val part = MultipartBody.Part.createFormData("uploadfile[]", file.name, requestBody)
            parts.add(part)
        }
        val SN = RequestBody.create(MediaType.parse("application/json"), sn)
        val channel = RequestBody.create(MediaType.parse("application/json"), "1")
        // The same timestamp that went into the signature is sent as plain text, next to the
        // signature and channel "1".
        val temp = RequestBody.create(MediaType.parse("application/json"), timestamp.toString())
        loadAnimator.postValue(true)

        val uploadData = api?.uploadMultiImg(
            parts.toTypedArray(),
            SN,
            channel,
            temp
        )
        uploadData?.observe(lifecycleObserver!!, object : Observer<BaseResp<List<String>>> {
            override fun onChanged(resp: BaseResp<List<String>>?) {
                // The spinner is cleared before branching, so any path, including session expiry,
                // hides it.
                loadAnimator.postValue(false)
                when (resp!!.errorCode) {
                    "21004" -> {
                        //"会话过期"
                        cleanPersonalInfo()
                        LoginFailDialogShow.get()
                            .show(BaseApplication.app.currentActivity)
                    }
                    "30001" -> {
                        LogUtils.e(resp.msg)
                    }
                    "0" -> {
                        //获取数据

                        resp.data?.let {
                            Log.i("myHot","successy")

                            // Turns the returned string list into a JSON array and writes it onto
                            // the existing request object in place. No new LiveData value is
                            // posted, so observers of data are not notified.
                            data.value!!.img = Gson().toJsonTree(
                                it,
                                object : TypeToken<List<String>>() {}.type
                            ).asJsonArray

                            commit()

                        }


                    }
                    else -> {
                        //返回msg
                        toastShortOnUi(resp.msg)
                    }
                }
                // Logs every response after branching, whatever its errorCode.
                LogUtils.e("上传返回:" + Gson().toJson(resp))
            }
        })
    }

    val buttonEnable=MutableLiveData<Boolean>()

    /**
     * This init block runs after the property initializers above it, so the submit button starts
     * disabled.
     */
    init {
        buttonEnable.value=false
    }
}
