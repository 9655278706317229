package com.dalretia.base.liveData

const val RESULT_OK = 0 // 数据请求成功

/**
 * Lowest Int, so it cannot equal any other code here.
 */
const val UNKNOWN_ERROR = Integer.MIN_VALUE // error数据, 异常错误数据

const val NO_DATA = 77777 // 无数据

const val REQUEST_ERROR = 8888 // 请求错误

const val NET_ERROR = 99999 // 网络出错
