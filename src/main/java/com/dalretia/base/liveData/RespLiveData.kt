package com.dalretia.base.liveData

const val RESULT_OK = 0 // 数据请求成功

/**
 * Lowest Int, so it cannot equal any other code here.
 */
const val UNKNOWN_ERROR = Integer.MIN_VALUE // error数据, 异常错误数据

const val NO_DATA = 77777 // 无数据

const val REQUEST_ERROR = 8888 // 请求错误

const val NET_ERROR = 99999 // 网络出错

/**
 * What the services return: the call adapter (LiveDataCallAdapterFactory) sends the request at
 * once and posts its BaseResp here, or on a failed call a BaseResp with NET_ERROR / REQUEST_ERROR.
 */
open class RespLiveData<T> : androidx.lifecycle.MutableLiveData<T>()
