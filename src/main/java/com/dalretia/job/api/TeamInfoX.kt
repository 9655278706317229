/*
 * Holds one team record's ids, times, counts, sex and status; name is its only mutable property.
 */
package com.dalretia.job.api

data class TeamInfoX(
    val add_time: Long,
    val face: String,
    val finish_time: Long,
    val job_id: Int,
    val job_team_id: Int,
    val join_nums: Int,
    val need_nums: Int,
    val sex: Int,
    val sex_str: String,
    val status: Int,
    val user_id: Int
) {
    /**
     * Reading never yields null: stored null or empty text returns 匿名 instead.
     */
    var name: String? = ""
        get() {
            if (!field.isNullOrEmpty()) {
                return field
            }
            return "匿名"
        }
}
