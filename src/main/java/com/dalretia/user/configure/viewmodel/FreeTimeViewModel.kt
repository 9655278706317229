/*
 * Holds the free-time settings screen state: it loads the preset list, builds a seven-day custom
 * list on demand and saves the chosen setting. Each request is turned into a signed, key-sorted
 * parameter map by signMap before it goes to ConfigureApi. The answer arrives through LiveData
 * observed on lifecycleObserver. editFreeTime holds the pending choice; save checks it first and
 * only then calls the server, toggling loadAnimator around the call.
 */
package com.dalretia.user.configure.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.api.ConfigureApi
import com.dalretia.user.configure.model.EditFreeTimeReq
import com.dalretia.user.configure.model.FreeTimeChild
import com.dalretia.user.configure.model.FreeTimeListResp
import java.util.TreeMap

/**
 * 把请求的字段按名称排序成参数表，再加上时间戳和签名
 */
private fun BaseReq.signMap(): TreeMap<String, Any> {
    // TreeMap keeps keys in name order, so the SN computed below sees the parameters sorted.
    val map = TreeMap<String, Any>()
    for (field in javaClass.declaredFields) {
        field.isAccessible = true
        val name = field.name
        // timestamp and SN are skipped here and added fresh below, so a stale value never becomes
        // part of the signed input.
        if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
            val value = field.get(this)
            if (value != null) {
                if (value is String) {
                    map[name] = value.trim()
                } else {
                    map[name] = value
                }
            }
        }
    }
    // The new timestamp is written back to the request and into the map before signing, so SN
    // covers it. SN is then stored alongside the fields it was computed from.
    timestamp = DateUtils.curTime
    map["timestamp"] = timestamp!!
    map["SN"] = EncodeUtils.snEncode(map)
    return map
}

class FreeTimeViewModel : BaseViewModel<ConfigureApi>() {
    /**
     * A category of -1 marks that no working time has been chosen yet; save refuses to send in
     * that state.
     */
    val editFreeTime = MutableLiveData<EditFreeTimeReq>().apply { value = EditFreeTimeReq(-1,null) }
    val dataReq = MutableLiveData<BaseResp<Any>>()
    val dataResp = MutableLiveData<BaseResp<FreeTimeListResp>>()

    val myTimeResp = MutableLiveData<FreeTimeListResp>()

    /**
     * 请求时间列表
     */
    fun showFreeTime() = api!!.free_time_list(JustTokeReq().signMap()).observe(
        lifecycleObserver!!,
        Observer {
            // Only code "0" with non-null data reaches dataResp, and the whole response is posted,
            // not just data. Code 21004 clears personal info and shows the login-fail dialog on
            // the current activity. Any unlisted code shows its msg as a toast.
            when(it.errorCode) {
                "0" -> it.data?.let {resp->
                    dataResp.postValue(it)
                }
                "30001" -> LogUtils.e(it.msg)
                "21004"->{
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                }
                else -> toastShortOnUi(it.msg)
            }
        }
    )

    /**
     * 自定义时间
     *
     */
fun showMyTime(info: String?) {
    myTimeResp.postValue(createMyTime(info))
    }

    /**
     * 隐藏我的时间
     */
    fun hideMyTime(){
        // Posting null tells observers to hide the custom list.
        myTimeResp.postValue(null)
    }

    /**
     * 创建自定义时间
     * @param info 已经选中的 数据
     */
    private fun createMyTime(info: String?): FreeTimeListResp {
        val resp = FreeTimeListResp()
        val list = arrayListOf<FreeTimeChild>()

        /**
         * 根据已选中的时间  判断哪些需要打勾
         */
        for (i in 1..7){
            val child = FreeTimeChild()
            child.id = i

            // A day is checked when its digit appears anywhere in info; for example, info "1,3,7"
            // checks days 1, 3 and 7. A null or empty info leaves all seven unchecked.
            if (info.isNullOrEmpty()){
                child.is_check = 0
            }else{
                if (info!!.contains(i.toString())){
                    child.is_check = 1
                }else{
                    child.is_check = 0
                }
            }

            // Days 1 to 7 map to the Monday through Sunday labels.
            when(i){
                1 -> child.name = "周一"

                2 -> child.name = "周二"

                3 -> child.name = "周三"

                4 -> child.name = "周四"

                5 -> child.name = "周五"

                6 -> child.name = "周六"

                7 -> child.name = "周日"
            }
            list.add(child)
        }
        resp.info = "自定义时间"
        resp.list = list

        return resp
    }

    /**
     * 保存时间
     */
    fun save(){
        val req = editFreeTime.value!!

        if (req.category == -1){
            toastShortOnUi("请选择工作时间")
        }else{
            // Category 1 additionally requires free_time_user_defined; any other category except
            // -1 is sent as is.
            if (req.category == 1 && req.free_time_user_defined == null){
                toastShortOnUi("周一到周日至少选择一个时间")
            }else{
                loadAnimator.postValue(true)
                api!!.edit_free_time(req.signMap()).observe(lifecycleObserver!!,
                    Observer {
                        // The spinner is turned off before dataReq is posted, whatever the
                        // response's error code.
                        loadAnimator.postValue(false)
                        dataReq.postValue(it)
                    })
            }
        }
    }
}
