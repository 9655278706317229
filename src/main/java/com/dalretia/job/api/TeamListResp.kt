/*
 * Response whose data list of TeamInfoX entries is both mutable and nullable.
 */
package com.dalretia.job.api

data class TeamListResp (
    val data: MutableList<TeamInfoX>?
)
