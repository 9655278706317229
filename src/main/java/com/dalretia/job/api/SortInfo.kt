/*
 * Pairs a name with a key; both are non-null strings.
 */
package com.dalretia.job.api

data class SortInfo(
    val name: String,
    val key: String
)
