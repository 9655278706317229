/*
 * Carries the home-page ad payload that JobApi.getAds returns: three ad lists plus optional
 * quick-job, percent and job-type data.
 */
package com.dalretia.job.api

import com.dalretia.job.home.view.model.ShowMyJobQuickResp

data class HomeAdResp(
    val banner: List<AdTypeResp>,
    val top_job: List<AdTypeResp>,
    val safe_guide: List<AdTypeResp>,
    val quick_info: ShowMyJobQuickResp?,
    val percent: String? = "",
    val chose_job_type: List<ChoseJobResp>?
)
