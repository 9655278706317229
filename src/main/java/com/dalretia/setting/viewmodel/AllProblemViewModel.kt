/*
 * Loads the paged list of help questions for the type held in type and hands every reply to
 * allProblemList. Both methods build a GetAllProblemReq for type and currentPage, convert it into
 * a sorted map with a timestamp and SN signature, and observe the getAllProblem call on
 * lifecycleObserver. refreshAllProblemList starts again at page 1, while getNextProblemList asks
 * for the page after the last one requested.
 */
package com.dalretia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.setting.api.SettingApi
import com.dalretia.setting.model.GetAllProblemReq
import com.dalretia.setting.model.GetAllProblemResp
import java.util.TreeMap

class AllProblemViewModel : BaseViewModel<SettingApi>() {
    /**
     * Last page requested; refreshAllProblemList sets it to 1 and getNextProblemList raises it by
     * one.
     */
    var currentPage = 1
    /**
     * Starts at 1. Refresh and next-page requests read type.value!!, so setting it to null makes
     * both throw.
     */
    var type = MutableLiveData<Int>().apply{value = 1}
    val allProblemList = MutableLiveData<BaseResp<GetAllProblemResp>>()


    fun refreshAllProblemList() {
        currentPage = 1
        api!!.run {
            // collect the request fields into a sorted map, then add timestamp and signature
            val req: BaseReq = GetAllProblemReq(type.value!!, page = currentPage)
            val map = TreeMap<String, Any>()
            for (field in req.javaClass.declaredFields) {
                field.isAccessible = true
                val name = field.name
                if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                    val value = field.get(req)
                    if (value != null) {
                        if (value is String) {
                            map[name] = value.trim()
                        } else {
                            map[name] = value
                        }
                    }
                }
            }
            req.timestamp = DateUtils.getCurTime()
            map["timestamp"] = req.timestamp!!
            map["SN"] = EncodeUtils.snEncode(map)
            // Replies are posted whatever their errorCode, so the observer of allProblemList
            // decides how to treat errors. lifecycleObserver must be set or this throws.
            getAllProblem(map).observe(lifecycleObserver!!, Observer {
                allProblemList.postValue(it)
            })
        }
    }

    fun getNextProblemList() {
        // Raised before the request is sent, so after a refresh the first call asks for page 2
        // even if that request later fails.
        currentPage++
        api!!.run {
            // collect the request fields into a sorted map, then add timestamp and signature
            val req: BaseReq = GetAllProblemReq(type.value!!, page = currentPage)
            val map = TreeMap<String, Any>()
            for (field in req.javaClass.declaredFields) {
                field.isAccessible = true
                val name = field.name
                if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                    val value = field.get(req)
                    if (value != null) {
                        if (value is String) {
                            map[name] = value.trim()
                        } else {
                            map[name] = value
                        }
                    }
                }
            }
            req.timestamp = DateUtils.getCurTime()
            map["timestamp"] = req.timestamp!!
            map["SN"] = EncodeUtils.snEncode(map)
            getAllProblem(map).observe(lifecycleObserver!!, Observer {
                allProblemList.postValue(it)
            })
        }
    }

}
