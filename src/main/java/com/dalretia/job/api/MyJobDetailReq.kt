/*
 * Request for one job, where only token must be passed and city_id defaults to 133.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class MyJobDetailReq(
        var token: String?,
        var id: Int? = null,
        var longitude: String? = null,
        var latitude: String? = null,
        var city_id: Int? = 133
): BaseReq()
