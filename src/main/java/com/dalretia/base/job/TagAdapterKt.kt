/*
 * Tag type codes and company tag ids that TagAdapter compares against its type and each tag_id.
 */
package com.dalretia.base.job

const val JOB_TAGS = 0
const val COMPANY_TAGS = 1
@Suppress("unused")
const val CAMPUS_TAG = 1000

@Suppress("unused")
const val HOT_ENTERPRISE = 32
@Suppress("unused")
const val CERTIFICATION_ENTERPRISE = 31
@Suppress("unused")
const val BRAND_ENTERPRISE = 33
@Suppress("unused")
const val QUALITITY_ENTERPRISE = 34
