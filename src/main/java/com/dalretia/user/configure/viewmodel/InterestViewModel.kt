/*
 * Loads the intention list into listResp and sends the checked child cids back through
 * edit_intention, with the result posted to selectReq. Each request is first turned into a sorted
 * map by baseReqBuild, which reads the request's fields by reflection, adds a fresh timestamp and
 * then an SN computed from that map. Both calls observe through lifecycleObserver, so it must be
 * set before initData or commit runs.
 */
package com.dalretia.user.configure.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.api.ConfigureApi
import com.dalretia.user.configure.model.EditIntentionReq
import com.dalretia.user.configure.model.IntentionListResp
import java.util.TreeMap

class InterestViewModel :BaseViewModel<ConfigureApi>() {

    val listResp = MutableLiveData<BaseResp<List<IntentionListResp>>>()
    val selectReq = MutableLiveData<BaseResp<Any>>()
    val select = MutableLiveData<Array<Int>>()

    val isFirst = MutableLiveData<Boolean>().apply {
        value = true
    }
    fun initData(){
        api!!.intention_list(JustTokeReq().baseReqBuild()).observe(lifecycleObserver!!, Observer {
            listResp.postValue(it)
        })
    }

    /**
     * Keeps the cid of every child whose is_check is exactly 1, across all groups; a null
     * listData, null children or null cids add nothing. For example, children (cid 3, check 1) and
     * (cid 4, check 0) send job_ids [3]. If nothing is kept, only the toast appears and no request
     * is sent.
     */
    fun commit(listData: List<IntentionListResp>?){
        val cidList = mutableListOf<Int>()
        listData?.let {
            for (dataI in listData){
                val slectList = dataI.children ?: continue
                //判断是否选中
                for (i in slectList){
                    if (i?.is_check == null || i.is_check !=1){continue}
                    //选中
                    LogUtils.d(i.cid)
                    if (i.cid != null) {
                        cidList.add(i.cid!!)
                    }
                }
            }
        }

        //若一个都没选择则提示
        if (cidList.isEmpty()) {
            toastShortOnUi("请至少选择一项")
        } else {
            // The loading indicator turned on here is turned off in the observer once a response
            // arrives.
            loadAnimator.postValue(true)
            //执行提交
            api!!.edit_intention(
                EditIntentionReq(
                    job_ids = Gson().toJsonTree(
                        cidList,
                        object : TypeToken<List<Int>>() {}.type
                    ).asJsonArray
                ).baseReqBuild()
            ).observe(lifecycleObserver!!, Observer {
                loadAnimator.postValue(false)
                selectReq.postValue(it)
            })
        }
    }

    // Collects the request's own non-null fields (strings trimmed), then adds timestamp and SN
    private fun BaseReq.baseReqBuild(): TreeMap<String, Any> {
        val map = TreeMap<String, Any>()
        for (field in javaClass.declaredFields) {
            field.isAccessible = true
            val name = field.name
            // timestamp and SN are skipped so that a stale value is never copied; both are set
            // below.
            if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                val value = field.get(this) ?: continue
                if (value is String) {
                    map[name] = value.trim()
                } else {
                    map[name] = value
                }
            }
        }
        // The TreeMap keeps keys in name order, and the timestamp goes in before snEncode, so the
        // SN covers every field plus the time.
        timestamp = DateUtils.curTime
        map["timestamp"] = timestamp!!
        map["SN"] = EncodeUtils.snEncode(map)
        return map
    }

}
