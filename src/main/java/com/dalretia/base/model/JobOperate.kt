/*
 * Pairs an optional item id with the JobState action applied.
 */
package com.dalretia.base.model

data class JobOperate(
    val id: String? = null,
    val state: JobState
)
