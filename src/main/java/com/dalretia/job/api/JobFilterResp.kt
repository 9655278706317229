/*
 * Holds filter options for distances, salaries, hot categories, sorting and regions; only
 * job_categories may be null.
 */
package com.dalretia.job.api

data class JobFilterResp(
    val distances: MutableList<String>,
    val salarys: MutableList<String>,
    val hot_category: MutableList<JobCategory>,
    val sort: MutableList<SortInfo>,
    val region: List<RegionInfo>,
    val job_categories: List<JobCategory>?
)
