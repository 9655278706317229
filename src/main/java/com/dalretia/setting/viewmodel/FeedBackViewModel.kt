/*
 * Backs a feedback form: it holds the form request, pages through problem types, uploads images
 * and submits the feedback. uploadImage signs a timestamp and platform and sends the files as
 * multipart parts. It then stores the returned paths on the form and calls start, so with images
 * the feedback is sent only after a successful upload. start sends the form as a map and routes
 * the response code to dateResp, a logged error, a session-clearing login dialog or a toast.
 * loadAnimator is raised before both of these requests and lowered when a response arrives.
 */
package com.dalretia.setting.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.GetAllProblemReq
import com.dalretia.setting.model.GetAllProblemResp
import com.dalretia.setting.model.GetFeedBackReq
import java.io.File
import java.util.TreeMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class FeedBackViewModel: BaseViewModel<SettingApi>() {
    /**
     * Created holding an empty request, so the non-null reads in start and uploadImage succeed
     * unless the value is replaced with null.
     */
    var data = MutableLiveData<GetFeedBackReq>().also { it.value = GetFeedBackReq() }


    val buttonEnable = MutableLiveData<Boolean>().apply { value = false }

    val dateResp = MutableLiveData<Int>()

    val allTypeList = MutableLiveData<BaseResp<GetAllProblemResp>>()
    /**
     * Page last requested for problem types; getNextTypeList advances it, while refreshTypeList
     * reuses it without resetting.
     */
    var currentPage=1


    fun start(){
        // With no api nothing is sent and the loader is never shown.
        api?.run {
            loadAnimator.postValue(true)
            val param = data.value!!.toMap()
            getFeedBack(param).observe(lifecycleObserver!!, Observer {
                loadAnimator.postValue(false)
                it?.apply {
                    when (errorCode) {
                        "0" -> {
                            // Inside the apply block, data resolves to the response's own payload,
                            // not to the form field.
                            dateResp.postValue(data)
                            Log.i("myHot", "success")

                        }
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        "30001" -> {
                            LogUtils.e(msg)
                        }

                        else -> {
                            msg.toastShortOnUi()
                        }
                    }
                }
            })

        }
    }
    fun refreshTypeList() {

        // Always requests type 3 at the current page and posts the raw response, whatever its
        // error code.
        api!!.getAllProblem(GetAllProblemReq(
            3,
            page = currentPage
        ).toMap()).observe(lifecycleObserver!!, Observer {
            allTypeList.postValue(
                it

            )
        })

    }

    @Throws(IllegalAccessException::class)
    fun getNextTypeList() {
        // Incremented before the request, so the first call after loading page 1 asks for page 2.
        currentPage++
        api!!.getAllProblem(
            GetAllProblemReq(
                3,
                page = currentPage
            ).toMap()
        ).observe(lifecycleObserver!!, Observer {
            allTypeList.postValue(
                it

            )
        })
    }

    fun uploadImage(images: List<String>){
        // 获取当前时间戳
        val curTime = DateUtils.curTime
        // 创建参数集合
        val param = TreeMap<String, Any>()
        // 添加时间戳字段
        param["timestamp"] = curTime
        // 将平台信息添加到参数集合中
        param["platform"] = 1

        // 对参数进行签名
        val encryInfo = EncodeUtils.snEncode(param)
        // 构建图片请求体
        val imageBody = ArrayList<MultipartBody.Part>()
        // Every path becomes one part under the same field name, so n paths give n parts in list
        // order.
        for (item in images) {
            val file = File(item)
            val imageRequestBody = RequestBody.create(MediaType.parse("multipart/image"), file)
            val image =
                MultipartBody.Part.createFormData("uploadfile[]", file.name, imageRequestBody)
            imageBody.add(image)
        }
        // 构建其他请求参数
        val hash = RequestBody.create(MediaType.parse("application/json"), encryInfo)
        val family = RequestBody.create(MediaType.parse("application/json"), "1")
        // The same curTime goes into the signature and into this field, so both describe one
        // moment.
        val stamp = RequestBody.create(MediaType.parse("application/json"), curTime.toString())

        loadAnimator.postValue(true)
        val liveData = api?.uploadMultiImg(
            imageBody.toTypedArray(),
            hash,family,stamp
        )
        liveData?.apply {
            observe(lifecycleObserver!!, Observer {
                loadAnimator.postValue(false)
                when (it.errorCode) {
                    //请求成功
                    "0" -> {
                        it.data?.apply {
                            Log.i("myHot","successy")
                            // Converts the returned path list into a JSON array on the form, and
                            // then start submits the whole form.
                            data.value!!.img = Gson().toJsonTree(
                                this,
                                object : TypeToken<List<String>>() {}.type
                            ).asJsonArray
                            start()

                        }
                    }
                    "30001" -> {
                        LogUtils.e(it.msg)
                    }
                    //登录失效
                    "21004" -> {
                        cleanPersonalInfo()
                        LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                    }
                    else -> {
                        it.msg.toastShortOnUi()
                    }
                }
                // Logs every response, whatever its code.
                LogUtils.e("上传返回:${Gson().toJson(it)}")
            })
        }
    }


}
