/*
 * Immutable holder of a list of Long dates, a description and a work date type string.
 */
package com.dalretia.job.home.view.model

data class WorkTime (
    val date_list: List<Long>,
    val desc: String,
    val work_date_type: String
)
