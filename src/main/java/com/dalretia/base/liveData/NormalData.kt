package com.dalretia.base.liveData

import com.dalretia.base.utils.LogUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class NormalData<T> {

    fun <R>request(callHttp: Call<R>) {
        // Both outcomes are only logged; nothing is returned to the caller or retried.
        callHttp.enqueue(object : Callback<R> {
            override fun onFailure(call: Call<R>?, t: Throwable?) {
                LogUtils.userAction("上报失败 ${t?.printStackTrace()}")
            }

            override fun onResponse(call: Call<R>?, response: Response<R>?) {
                LogUtils.userAction("上报成功 ${response?.body()?.let {
                    it
                }}")
            }
        })
    }



}
