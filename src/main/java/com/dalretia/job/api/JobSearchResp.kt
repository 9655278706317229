/*
 * One page of job search results, with the JobDesc entries held in dat.
 */
package com.dalretia.job.api

data class JobSearchResp(
		val current_page: Int,
		val dat: List<JobDesc>,
		val per_page: Int,
		val total: Int
)
