/*
 * Holds the education-experience form in dataReq, validates it in save, and posts the server
 * response to dataResp. loadAnimator is on from the moment validation passes until the response
 * arrives.
 */
package com.dalretia.user.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.extend.toastShortOnUi
import com.dalretia.user.api.PersonalApi
import com.dalretia.user.personal.model.EducationEditReq

/**
* @description: 教育经历编辑
*/
class EducationEditViewModel: BaseViewModel<PersonalApi>() {

    /**
     * Starts with school 0 and blank text fields, so save rejects it until the form is filled.
     */
    val dataReq: MutableLiveData<EducationEditReq> = MutableLiveData<EducationEditReq>().apply { value = EducationEditReq("", 0, "", "", "") }

    val buttonEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    val dataResp: MutableLiveData<BaseResp<Any>> = MutableLiveData()

    /**
     * 保存教育经历
     * */
    fun save() {
        // Only the school id, begin, end and major are checked, in that order. The first missing
        // value is toasted and the save stops.
        dataReq.value!!.run {
            if (this.school == 0) {
                toastShortOnUi("请选择学校")
                return
            }
            if (this.begin.isEmpty()) {
                toastShortOnUi("请选择入学时间")
                return
            }
            if (this.end.isEmpty()) {
                toastShortOnUi("请选择毕业时间")
                return
            }
            if (this.major.isEmpty()) {
                toastShortOnUi("请填写专业")
                return
            }
            loadAnimator.postValue(true)
            // schoolName is set to null before toMap builds the request map, so only the school id
            // identifies the school.
            this.schoolName = null
            api!!.education_edit(this.toMap()).observe(lifecycleObserver!!) {
                    loadAnimator.postValue(false)
                    dataResp.postValue(it)
            }
        }
    }
}
