/*
 * Turns Retrofit service methods that return NormalData<T> into a new NormalData holder that is
 * handed the Call, with T reported as the body type for conversion. Any other return type makes
 * the factory throw.
 */
package com.dalretia.base.data.remote

import com.dalretia.base.liveData.NormalData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class StringCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type?, annotations: Array<Annotation>?, retrofit: Retrofit?): CallAdapter<*, *>? {
        // Throwing here instead of returning null stops Retrofit from trying any later factory, so
        // every service method must return NormalData<T>.
        if (returnType !is ParameterizedType) {
            throw IllegalArgumentException("返回值需为参数化类型")
        }
        if (getRawType(returnType) != NormalData::class.java) {
            throw IllegalArgumentException("MutableLiveData")
        }
        // T is the first type argument, so NormalData<User> makes User the response type.
        val type = getParameterUpperBound(0, returnType)
        return StringDataCallAdapter(type)
    }


    class StringDataCallAdapter(var type: Type) : CallAdapter<Any, NormalData<out Any?>> {
        override fun adapt(call: Call<Any>?): NormalData<*> {
            val data = NormalData<Any>()
            call?.run {
                request().url().encodedPath()
                // The Call is passed to the holder through request; a null call leaves an empty
                // holder that is still returned.
                data.request(this)
            }
            return data
        }

        override fun responseType(): Type {
            return type
        }
    }
}
