/*
 * Base ViewModel that reads its API interface from the subclass's generic argument and builds a
 * Retrofit service for it the first time api is used. It also turns view clicks into one-shot
 * Event values, with a 500 ms debounce per view id. The shared repository is fetched from
 * ViewModelFactory when the instance is created.
 */
package com.dalretia.base.base

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalretia.base.Event
import com.dalretia.base.ViewModelFactory
import com.dalretia.base.data.BaseRepository
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.utils.DateUtils

import java.lang.reflect.ParameterizedType

abstract class BaseViewModel<T> : ViewModel() {
    var lifecycleObserver: LifecycleOwner? = null
    // the Java-style forms some callers use
    @JvmName("lifecycleObserverOf") fun getLifecycleObserver() = lifecycleObserver
    @JvmName("lifecycleObserverTo") fun setLifecycleObserver(owner: LifecycleOwner?) { lifecycleObserver = owner }
    @JvmName("apiOf") fun getApi() = api
    var clickMap: MutableMap<Int, Long> = mutableMapOf()

    val resp: BaseRepository = ViewModelFactory.getInstance().repository
    /**
     * Needs a direct subclass that names a concrete T, such as BaseViewModel<LoginApi>; otherwise
     * the casts fail at construction.
     */
    private val tClass: Class<T> = ((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>)

    val api by lazy {
        if (tClass != null) RetrofitFactory.getInstance().create(tClass) else null
    }
    private val _clicked = MutableLiveData<Event<Int>>()
    val loadAnimator = MutableLiveData<Boolean>()

    val clicked: LiveData<Event<Int>>
        get() = _clicked

    open fun onClick(v: View) {
        val curMillTime = DateUtils.getCurMillTime()
        val lastClick = clickMap[v.id]
        val lasttime = lastClick ?: -1L
        // ignore repeated clicks on the same view within 500 ms
        if ((curMillTime - lasttime) > 500) _clicked.postValue(Event(v.id))
        // Stored even for ignored clicks, so tapping every 400 ms keeps being suppressed after the
        // first tap.
        clickMap[v.id] = curMillTime
    }

}
