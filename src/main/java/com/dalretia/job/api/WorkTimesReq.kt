/*
 * Extends BaseReq with a job_id; data-class equality compares only job_id.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class WorkTimesReq(
    val job_id: Int
) : BaseReq()
