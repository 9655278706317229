/*
 * Holds the profile-completion form and sends it, and separately submits job applications. The
 * form starts as a blank BasicEditReq in basicEdit. commit() validates it and then posts the
 * outcome to dataResp. applyJob() posts its outcome to jobResp. Both requests are flattened into a
 * sorted map, stamped with a timestamp and an SN signature, and sent through the JobApi methods.
 * Both toggle loadAnimator around the call.
 */
package com.dalretia.job.improve

import androidx.lifecycle.MutableLiveData

import com.dalretia.base.base.BaseReq
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.token
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.RegexpUtil
import com.dalretia.job.api.ApplyJobReq
import com.dalretia.job.api.ApplyJobResp
import com.dalretia.job.api.JobApi

import java.lang.reflect.Field
import java.util.TreeMap

class ImproveInfoViewModel : BaseViewModel<JobApi>() {
    // 基础信息
    val basicEdit = MutableLiveData<BasicEditReq>()
    /**
     * Receives the basic_edit response once commit() passes validation; nothing is posted when a
     * check fails.
     */
    val dataResp = MutableLiveData<BaseResp<Any?>>()
    /**
     * Receives the applyJob response; stays untouched when the observer or api is absent.
     */
    val jobResp = MutableLiveData<BaseResp<ApplyJobResp>>()

    /**
     * Seeding a blank request means commit() always finds a value, so the first click reports the
     * first empty field.
     */
    init {
        val basicEditReq = BasicEditReq(
            name = "",
            sex = 0,
            birth = "",
            degree = ""
        )
        basicEdit.value = basicEditReq
    }

    fun commit() {

        val value = basicEdit.value
        if (value != null) {
            // Checks run in this order and only the first failure is toasted; no request is sent
            // until all pass, and sex 0 counts as unselected.
            if (value.name.isEmpty()) {
                "请输入姓名".toastShortOnUi()
            } else if (!RegexpUtil.isHanZiLegal(value.name)) {
                "姓名请输入2-10个字符的汉字".toastShortOnUi()
            } else if (value.sex == 0) {
                "请选择性别".toastShortOnUi()
            } else if (value.birth.isEmpty()) {
                "请选择出生日期".toastShortOnUi()
            } else if (value.degree.isEmpty()) {
                "请选择学历".toastShortOnUi()
            } else {
                // The loading indicator is raised only after validation succeeds, and the observer
                // below lowers it.
                loadAnimator.postValue(true)
                val jobApi = api!!
                val req: BaseReq = value
                // Collect the request's fields (trimmed strings) into a sorted map, then add timestamp and signature
                val map = TreeMap<String, Any>()
                // declaredFields covers only fields declared on the request's own class, not
                // inherited ones. timestamp and SN are skipped here so a previous value never
                // enters the signature input.
                for (field: Field in req.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                        val o = field.get(req)
                        // Null fields are left out of the map, so an unset optional value is not
                        // sent at all.
                        if (o != null) {
                            if (o is String) {
                                map[name] = o.trim()
                            } else {
                                map[name] = o
                            }
                        }
                    }
                }
                // Order matters: timestamp goes in before SN is computed, so the signature covers
                // it, and SN goes in last. For example, keys name and sex give name, sex,
                // timestamp as the signature input.
                req.timestamp = DateUtils.getCurTime()
                map["timestamp"] = req.timestamp!!
                map["SN"] = EncodeUtils.snEncode(map)
                jobApi.basic_edit(map).observe(lifecycleObserver!!) {
                    loadAnimator.postValue(false)
                    dataResp.postValue(it)
                }
            }
        }
    }

    fun applyJob(
        jobId: Int,//➽	职位id
        invite_code: Int?,//➽	邀请码
        spreadFrom: String?,//➽	传播渠道
        date: String?//➽ 兼职报名日：2018-08-08,2018-08-09
    ) {
        loadAnimator.postValue(true)
        // Inside run, this is the lifecycle observer that owns the observation below; without one,
        // no request is built.
        lifecycleObserver?.run {
            val req: BaseReq = ApplyJobReq(
                token,
                jobId,//➽	职位id
                invite_code,//➽	邀请码
                spreadFrom,//➽	传播渠道
                date//➽ 兼职报名日：2018-08-08,2018-08-09
            )
            val jobApi = api
            if (jobApi != null) {
                // Collect the request's fields (trimmed strings) into a sorted map, then add timestamp and signature
                val map = TreeMap<String, Any>()
                for (field: Field in req.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                        val o = field.get(req)
                        if (o != null) {
                            if (o is String) {
                                map[name] = o.trim()
                            } else {
                                map[name] = o
                            }
                        }
                    }
                }
                req.timestamp = DateUtils.getCurTime()
                map["timestamp"] = req.timestamp!!
                map["SN"] = EncodeUtils.snEncode(map)
                // The API call may return null, in which case nothing is observed.
                jobApi.applyJob(map)
                    ?.observe(this) {
                        loadAnimator.postValue(false)
                        jobResp.postValue(it)
                    }
            }
        }
    }
}
