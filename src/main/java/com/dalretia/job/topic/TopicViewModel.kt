/*
 * Holds the topic page's title and header icon as LiveData, starting empty with the recommend
 * background until the activity posts values.
 */
package com.dalretia.job.topic

import androidx.lifecycle.MutableLiveData
import com.dalretia.base.base.BaseViewModel
import com.dalretia.job.R
import com.dalretia.job.api.JobApi

class TopicViewModel : BaseViewModel<JobApi>() {
    val title = MutableLiveData<String>().apply { value = "" }
    val iconResId = MutableLiveData<Int>().apply { value = R.drawable.recommend_topic_bg }
}
