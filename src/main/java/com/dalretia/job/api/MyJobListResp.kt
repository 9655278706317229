/*
 * One page of JobDesc entries with page size, total count and a nullable next_page_url.
 */
package com.dalretia.job.api

class MyJobListResp(
		val current_page: Int,
		val data: List<JobDesc>,
		val next_page_url: String?,
		val per_page: Int,
		val total: Int
)
