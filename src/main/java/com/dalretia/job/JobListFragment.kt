package com.dalretia.job

/**
 * 推荐职位列表
 * 推荐、最新、定位、优质、急聘
 */
const val RECOMMEND_LIST = 0
/**
 * List-type codes; 9 and 10 are unused, and JobUtils.isJobType counts 0–3, 5, 6 and 13 as job
 * lists.
 */
const val RECENT_DISTANCE_LIST = 1
const val NEWEST_LIST = 2
const val HOTEST_LIST = 3
const val QUALITY_CUSTOMER_LIST = 4
const val URGENT_LIST = 5
const val PRACTICE_LIST = 6
const val HAS_ENROLL_LIST = 7
const val HAS_EMPLOY_LIST = 8
const val WAIT_COMMAND_LIST = 11
const val COLLECTION_JOBS = 12
const val COLLECTION_COMPANY = 13
const val CAMPUS_RECRUITMENT = 66
