/*
 * Loads the current user's resume through PersonalApi and exposes it as LiveData. getResumeInfo_2
 * sends a token-only request and observes the reply, bound to lifecycleObserver. The reply's
 * errorCode decides whether the resume is stored, logged, treated as a lost login or shown as a
 * toast. The raw reply is then handed to resumeInfoResp in every case. refresh only repeats that
 * request.
 */
package com.dalretia.user.personal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.LoginFailDialogShow
import com.dalretia.base.extend.cleanPersonalInfo
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.base.model.JustTokeReq
import com.dalretia.base.utils.LogUtils
import com.dalretia.user.api.PersonalApi
import com.dalretia.user.personal.model.ResumeInfoResp

class ResumeInfoViewModel : BaseViewModel<PersonalApi>() {
    val resumeInfoResp: MutableLiveData<BaseResp<Any>> = MutableLiveData()
    /**
     * Seeded with an empty ResumeInfoResp, so observers get a non-null value before any reply
     * arrives.
     */
    private val _resumeInfo = MutableLiveData<ResumeInfoResp>().apply {
        value = ResumeInfoResp()
    }
    val resumeInfo: LiveData<ResumeInfoResp> get() = _resumeInfo

    fun getResumeInfo_2() {
        // Both lifecycleObserver and api must be set before this runs, or the !! throws
        // NullPointerException.
        val owner = lifecycleObserver!!
        api!!.resume_info(JustTokeReq().toMap()).observe(owner, Observer {
            when (it.errorCode) {
                "0" -> {
                    // Only this branch changes resumeInfo, so a failed reply leaves the previous
                    // resume in place.
                    _resumeInfo.postValue(it.data)
                }
                "30001" -> {
                    LogUtils.e(it.msg)
                }
                // Login has expired: drop the stored account and ask the user to sign in again
                "21004" -> {
                    cleanPersonalInfo()
                    LoginFailDialogShow.get().show(BaseApplication.app.getCurrentActivity())
                }
                else -> {
                    it.msg.toastShortOnUi()
                }
            }
            // Runs after every branch, so observers of resumeInfoResp see failures as well as
            // successes.
            resumeInfoResp.postValue(it)
        })
    }

    fun refresh() {
        getResumeInfo_2()
    }
}
