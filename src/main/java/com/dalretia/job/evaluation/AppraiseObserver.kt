/*
 * Sends a job evaluation to the server each time EvaluationViewModel emits an AppraiseApplyReq.
 * onChanged flattens the request's fields into a sorted map, stamps it with the current time and
 * an SN computed over the map, and calls appraiseApply. The response is observed on the same
 * lifecycle owner. It turns the loading flag off and routes the error code to one of four
 * outcomes: a success toast plus the completed flag, a log line, a forced logout, or a message
 * toast.
 */
package com.dalretia.job.evaluation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import com.dalretia.job.api.AppraiseApplyReq
import java.util.TreeMap

internal class AppraiseObserver(private val owner: LifecycleOwner,private val viewModel: EvaluationViewModel): Observer<AppraiseApplyReq> {

    override fun onChanged(req: AppraiseApplyReq?) {
        req?.let {reqVal->
            viewModel.loadAnimator.postValue(true)
            viewModel.api?.let { api ->
                val baseReq: BaseReq = reqVal
                // Sorted request parameters from the request's own fields, signed with timestamp and SN
                val params = TreeMap<String, Any>()
                // Only fields declared on the request's concrete class are read, so inherited
                // fields are not included. Null values are skipped, so a null content is left out
                // of the map entirely.
                for (field in baseReq.javaClass.declaredFields) {
                    field.isAccessible = true
                    val name = field.name
                    if (name != "serialVersionUID" && name != "\$change" && name != "timestamp" && name != "SN") {
                        val value = field.get(baseReq)
                        if (value != null) {
                            if (value is String) {
                                params[name] = value.trim()
                            } else {
                                params[name] = value
                            }
                        }
                    }
                }
                baseReq.timestamp = DateUtils.getCurTime()
                params["timestamp"] = baseReq.timestamp!!
                // SN is computed after timestamp is put into the map, so the timestamp is part of
                // what it covers.
                params["SN"] = EncodeUtils.snEncode(params)
                api.appraiseApply(params)?.observe(owner) {
                    viewModel.loadAnimator.postValue(false)
                    when (it.errorCode) {
                        "0" -> {
                            toastShortOnUi("评价成功！")
                            viewModel.completed.postValue(true)

                        }
                        "30001" -> LogUtils.e(it.msg)
                        "21004" -> {
                            // Personal info is cleared before the login-failure dialog is shown on
                            // the current activity.
                            cleanPersonalInfo()
                            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
                        }
                        else -> {
                            toastShortOnUi(it.msg)
                        }
                    }
                }
            }
        }
    }
}
