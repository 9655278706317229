/*
 * Callback contract that hands a job-list response to a listener.
 */
package com.dalretia.job.home

import com.dalretia.base.data.remote.BaseResp
import com.dalretia.job.api.JobListResp

interface OnDataChangeListener {
    /**
     * 数据有变化
     */
    fun onChange(state: BaseResp<JobListResp>)

}
