/*
 * Response wrapping a non-null list of strings in the field hot.
 */
package com.dalretia.job.api

data class TagsResp(
    val hot: List<String>
)
