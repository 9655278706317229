/*
 * Lets a Retrofit service method return RespLiveData. The adapter starts the call as soon as the
 * method is invoked and posts one BaseResp into a fresh RespLiveData.
 */
package com.dalretia.base.data.remote

import com.dalretia.base.liveData.NET_ERROR
import com.dalretia.base.liveData.REQUEST_ERROR
import com.dalretia.base.liveData.RespLiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves service methods returning RespLiveData<BaseResp<X>>. The observer always gets a
 * BaseResp, never null: the server's, or "99999" when the server can't be reached and "8888" for
 * any other failure (an HTTP error, a body that doesn't parse).
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories for any other return type.
        if (getRawType(returnType) != RespLiveData::class.java) return null
        require(returnType is ParameterizedType) { "RespLiveData must be parameterized" }
        // The first type argument is what the converter parses the body into; for example,
        // RespLiveData<BaseResp<Job>> gives BaseResp<Job>.
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, RespLiveData<R>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<R>): RespLiveData<R> {
            val liveData = RespLiveData<R>()
            call.enqueue(object : Callback<R> {
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    // body() is null for a non-2xx reply or an empty body, so for example a 500
                    // posts REQUEST_ERROR with 500 in the message.
                    liveData.postValue(response.body() ?: failure(REQUEST_ERROR, "请求失败(${response.code()})"))
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    liveData.postValue(if (t is IOException) failure(NET_ERROR, "网络连接失败，请检查网络")
                        else failure(REQUEST_ERROR, "请求失败"))
                }
            })
            return liveData
        }

        /**
         * The unchecked cast holds only when the declared result type is BaseResp<...>.
         */
        @Suppress("UNCHECKED_CAST")
        private fun failure(code: Int, msg: String) = BaseResp(code.toString(), msg, null) as R
    }
}
