/*
 * Bundles job details, company info, similar jobs and share data, each of which may be null.
 */
package com.dalretia.job.api

data class JobDetailResp(
        val details: JobDesc?,
        val company_base: CompanyInfo?,
        val similar: List<JobDesc>?,
        val share_data: JobShareResp?
)
