/*
 * Request for a keyword job search, where every field except keywords may be left null.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class JobSearchReq(
		var keywords: String,
		var city_id: Int? = null,
		var latitude: String? = null,
		var longitude: String? = null,
		var page: Int? = null,
		var token: String? = null
) :BaseReq()
