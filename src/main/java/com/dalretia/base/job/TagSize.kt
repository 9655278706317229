package com.dalretia.base.job

/**
 * Tag sizes; TagAdapter picks a different layout only for MIDDLE.
 */
enum class TagSize {
    SMALL, MIDDLE, BIG
}
