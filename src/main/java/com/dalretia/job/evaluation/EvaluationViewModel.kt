/*
 * Holds the evaluation screen's state and turns a submit into an AppraiseApplyReq posted to a
 * LiveData that AppraiseObserver watches. initData has to run first, because it stores the ids and
 * attaches that observer through lifecycleObserver.
 */
package com.dalretia.job.evaluation

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.afterlogin
import com.dalretia.base.extend.getToken
import com.dalretia.job.api.AppraiseApplyReq
import com.dalretia.job.api.JobApi

class EvaluationViewModel : BaseViewModel<JobApi>() {

    var companyId: Int? = null
    var applyId: Int? = null
    var evaluate = 0
    private val req = MutableLiveData<AppraiseApplyReq>()
    val jobName = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()
    var is_anonymous :Int = 1
    val completed = MutableLiveData(false)


    fun initData(companyId: Int, applyId: Int, companyName: String, jobName: String) {
        this.companyId = companyId
        this.applyId = applyId
        this.jobName.postValue(jobName)
        this.companyName.postValue(companyName)
        observe()
    }

    private fun observe(){
        lifecycleObserver?.let { req.observe(it,AppraiseObserver(it,this)) }

    }

    fun apprise(content:String){
        val token  = getToken()
        afterlogin {
            // Empty content becomes null, which AppraiseObserver skips, so no content parameter is
            // sent. is_anonymous and evaluate are sent as the screen last set them, defaulting to
            // 1 and 0.
            req.postValue(AppraiseApplyReq(token,companyId, applyId, content.ifEmpty { null },is_anonymous,evaluate))
        }
    }


}
