/*
 * Immutable record of name, mills and number; number is 3 unless given.
 */
package com.dalretia.job.api

data class TeamsModel(val name: String, val mills: Long, val number: Int = 3)
