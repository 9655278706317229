package com.dalretia.base.data.remote

import com.dalretia.base.base.Common
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the API services. The server is the system property peagang.server.url when set
 * (e.g. "http://127.0.0.1:8080/"), else Common.SERVER_ADDRESS.
 */
class RetrofitFactory private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    private fun retrofit(callAdapter: retrofit2.CallAdapter.Factory) = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(callAdapter)
        .build()

    /**
     * For services whose methods return RespLiveData<BaseResp<T>>.
     */
    fun <T> create(service: Class<T>): T = retrofit(LiveDataCallAdapterFactory()).create(service)

    /**
     * For fire-and-forget services whose methods return NormalData<T> (the result is only logged).
     */
    fun <T> noLifecycleCreate(service: Class<T>): T = retrofit(StringCallAdapterFactory()).create(service)

    companion object {
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RetrofitFactory() }

        fun getInstance() = sInstance

        fun baseUrl(): String = System.getProperty("peagang.server.url") ?: Common.SERVER_ADDRESS
    }
}
