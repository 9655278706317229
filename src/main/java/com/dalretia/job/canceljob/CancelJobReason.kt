/*
 * Holds one cancellation reason: a display name paired with an integer tid.
 */
package com.dalretia.job.canceljob

data class CancelJobReason(
    val name: String,
    val tid: Int
)
