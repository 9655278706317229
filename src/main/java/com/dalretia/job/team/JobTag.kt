/*
 * Holds one tag's icon, id and name, all as strings.
 */
package com.dalretia.job.team

data class JobTag(
    val icon: String,
    val tag_id: String,
    val tag_name: String
)
