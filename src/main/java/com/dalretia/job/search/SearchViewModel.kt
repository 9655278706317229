/*
 * Holds the search screen's state as LiveData: hot keywords, history keywords, the current keyword
 * and a page number. initData loads the history on a disk I/O executor and then requests the hot
 * words from JobApi. The hot-word request turns BaseReq's fields into a key-sorted parameter map,
 * adds a timestamp and an SN computed over that map, and observes the response with the lifecycle
 * owner. Results go into private MutableLiveData that callers see only as read-only LiveData
 * through the getters.
 */
package com.dalretia.job.search

import android.content.Context
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.DiskIOThreadExecutor
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.JobUtils
import com.dalretia.job.api.JobApi
import com.dalretia.job.api.TagsResp

import java.util.TreeMap

class SearchViewModel : BaseViewModel<JobApi>() {

    private val _hots = MutableLiveData<List<String>>()

    fun getHots(): LiveData<List<String>> {
        return _hots
    }

    private val _history = MutableLiveData<List<String>>()

    fun getHistory(): LiveData<List<String>> {
        return _history
    }


    val keyWords = MutableLiveData<String>()

    /**
     * Starts at 0 because the init block sets it before any caller can observe it.
     */
    val page = MutableLiveData<Int>()

    init {
        page.value = 0
    }

    fun initData() {
        getHistoryWords()
        getHotWords()
    }

    fun getHistoryWords() {
        LogUtils.e("获取历史记录")
        // The history is read off the main thread, so postValue is used. A null result posts
        // nothing and leaves any earlier list in place.
        DiskIOThreadExecutor().execute {
            JobUtils.getSearchHistory()?.let {
                LogUtils.e("历史记录:$it")
                _history.postValue(it)
            }
        }
    }

    fun getHotWords() {

        // If either the lifecycle owner or the api is null, no request is made and _hots keeps its
        // current value.
        getLifecycleObserver()?.let { lifecycleOwner ->
            getApi()?.let { api ->
                val req = BaseReq()
                // A TreeMap keeps the keys sorted, so snEncode receives the parameters in key
                // order.
                val map = TreeMap<String, Any>()
                // Request params: every declared field except the ones used for signing
                for (field in req.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    // These fields are skipped. timestamp and SN are added after the loop, and
                    // null-valued fields are dropped by the continue that follows.
                    if (name == "serialVersionUID" || name == "\$change" || name == "timestamp" || name == "SN") {
                        continue
                    }
                    val value = field.get(req) ?: continue
                    if (value is String) {
                        map[name] = value.trim()
                    } else {
                        map[name] = value
                    }
                }
                req.timestamp = DateUtils.getCurTime()
                map["timestamp"] = req.timestamp!!
                // SN covers every parameter including timestamp. It is computed before SN itself
                // is put into the map.
                map["SN"] = EncodeUtils.snEncode(map)
                api.getSearchHotWords(map)?.observe(lifecycleOwner, Observer<BaseResp<TagsResp>> {
                    // "0" posts the hot list, which is null when the response has no data. "30001"
                    // is only logged. "21004" clears personal info and shows the login-failure
                    // dialog on the current activity. Any other code shows its message as a toast.
                    when (it.errorCode) {
                        "0" -> {
                            _hots.postValue(it.data?.hot)
                        }
                        "30001" -> {
                            LogUtils.e(it.msg)
                        }
                        "21004" -> {
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.getApp().currentActivity as Context)
                        }
                        else -> {
                            it.msg.toastShortOnUi()
                        }
                    }
                })
            }
        }


    }

    override fun onClick(v: View) {
        super.onClick(v)

    }

}
