package com.dalretia.base.data.remote

/**
 * The server's envelope {"errorCode":"0","msg":"","data":...}: "0" success, "21004" login
 * expired, "99999"/"8888" no network / request error (set by RespLiveData's call adapter).
 */
class BaseResp<out T>(val errorCode: String, val msg: String?, val data: T?) {
    // the Java-style reads some callers use
    @JvmName("errorCodeOf") fun getErrorCode() = errorCode
    @JvmName("msgOf") fun getMsg() = msg
    @JvmName("dataOf") fun getData() = data

    override fun toString() = "BaseResp(errorCode=$errorCode, msg=$msg, data=$data)"
}
