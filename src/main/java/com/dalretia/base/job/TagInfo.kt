package com.dalretia.base.job

/**
 * One tag record; TagAdapter shows tag_name and styles company tags by tag_id.
 */
data class TagInfo(
        val icon: String?,
        val tag_id: String?,
        val tag_name: String
)
