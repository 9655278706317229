/*
 * Request that names a single job by job_id, built on BaseReq.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class JobWorkTimeReq (
    val job_id: Int
):BaseReq()
