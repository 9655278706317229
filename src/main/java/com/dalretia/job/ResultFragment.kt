package com.dalretia.job

/**
 * Result page codes; 10, 11 and 13 share a numeric range with other code sets.
 */
const val RESULT_SEARCH = 1
const val APPLY_SUCCESS = 2
const val RESULT_SEARCH_NO_DATA = 10
const val RESULT_SEARCH_LIST = 11
const val RESULT_SEARCH_DEFAULT = 13
