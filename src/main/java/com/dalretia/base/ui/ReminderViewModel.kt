/*
 * Holds the screen's state: `currentMonth` starts at today's 1-based month and follows calendar
 * paging, and `isLongTermPartTimeJob` defaults to false until `onCreate` sets it.
 */
package com.dalretia.base.ui

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseViewModel
import java.util.Calendar

class ReminderViewModel : BaseViewModel<Unit>() {

    val currentMonth: MutableLiveData<Int> = MutableLiveData()

    val isLongTermPartTimeJob: MutableLiveData<Boolean> = MutableLiveData() //是否是长期兼职

    init {
        //初始化
        currentMonth.value = Calendar.getInstance().get(Calendar.MONTH) + 1
        isLongTermPartTimeJob.value = false
    }
}
