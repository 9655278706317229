/*
 * Holds a node's id, string, apply status and add time as plain data.
 */
package com.dalretia.job.api

data class Node(
    val node_id: Int,
    val node_str: String,
    val apply_status: Int,
    val add_time: String
)
