/*
 * Holds the job id, token, coordinates and city id on top of BaseReq; job_id stays -1 unless set.
 */
package com.dalretia.job.api

import com.dalretia.base.base.BaseReq

data class JobDetailReq(
        var job_id: Int = -1,
        var token: String? = null,
        var longitude: String? = null,
        var latitude: String? = null,
        var city_id:Int? = 133 // 默认城市id
) : BaseReq()
