/*
 * Fetches the status and sends a join request, each with a map built from JustTokeReq. Each reply
 * is posted to its own LiveData, and loadAnimator is switched on before each call and off when the
 * reply arrives.
 */
package com.dalretia.user.school.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.model.JustTokeReq
import com.dalretia.user.api.SchoolApi
import com.dalretia.user.school.model.XYStatus

class ApplyAgentViewModel : BaseViewModel<SchoolApi>() {

    /**
     * Both flags start false, and this class never changes them.
     */
    val buttonEnable = MutableLiveData<Boolean>().apply {
        value = false
    }
    val buttonIsShow = MutableLiveData<Boolean>().apply {
        value = false
    }

    val statusResp = MutableLiveData<BaseResp<XYStatus>>()
    val commitResp = MutableLiveData<BaseResp<Any>>()

    fun getStatus() {
        loadAnimator.postValue(true)
        // lifecycleObserver must be set before this is called, or the !! throws. The spinner is
        // switched off before the reply is posted.
        api!!.xy_status(JustTokeReq().toMap()).observe(lifecycleObserver!!, Observer {
            loadAnimator.postValue(false)
            statusResp.postValue(it)
        })
    }

    fun commit() {
        loadAnimator.postValue(true)
        api!!.join_us(JustTokeReq().toMap()).observe(lifecycleObserver!!, Observer {
            loadAnimator.postValue(false)
            commitResp.postValue(it)
        })
    }
}
