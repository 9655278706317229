/*
 * Gathers top-level helpers shared across screens: fragment transactions and view-model lookup on
 * an AppCompatActivity, toasts posted to the main thread, handling of a BaseResp by its errorCode,
 * Gson and Bundle conversion, and a user-agent string built from build and manifest values.
 * success and error both return the same BaseResp, so they can be chained on one response. getUa
 * reads BuildConfig fields by reflection and manifest meta-data, and each lookup falls back to
 * null or "noop" when it throws.
 */
package com.dalretia.base.extend

import android.app.Activity.RESULT_FIRST_USER
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.dalretia.base.ViewModelFactory
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.data.remote.BaseResp
import com.dalretia.base.utils.AppExecutors
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.ToastUtils
import com.dalretia.base.utils.Utils

/**
 * Replaces whatever sits in the container frameId with fragment and commits through transact.
 */
fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.transact {
        replace(frameId, fragment)
    }
}

/**
 * Adds fragment under a tag only, with no container id, so it gets no view slot in the layout.
 */
fun AppCompatActivity.addFragmentToActivity(fragment: Fragment, tag: String) {
    supportFragmentManager.transact {
        add(fragment,tag)
    }
}

/**
 * Makes the toolbar found by toolbarId the support action bar, then runs action on it; action is
 * skipped when supportActionBar is null.
 */
fun AppCompatActivity.setupActionBar(@IdRes toolbarId: Int, action: ActionBar.() -> Unit) {
    setSupportActionBar(findViewById(toolbarId))
    supportActionBar?.run {
        action()
    }
}

private inline fun <reified T : ViewModel> AppCompatActivity.obtainViewModel() =
    ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(T::class.java)

/**
 * Uses ViewModelFactory.getInstance() and scopes the view model to this activity, so repeated
 * calls with the same class return the same instance.
 */
fun <T : BaseViewModel<*>> AppCompatActivity.obtainViewModel(clazz: Class<T>): T =
    ViewModelProviders.of(this, ViewModelFactory.getInstance()).get(clazz)

@JvmName("obtainViewModelOf") fun <T : BaseViewModel<*>> obtainViewModel(activity: AppCompatActivity, clazz: Class<T>) = activity.obtainViewModel(clazz)

/**
 * commit() is asynchronous, so the transaction's changes apply on a later main-thread pass, not
 * before this returns.
 */
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}

/**
 * override(size) sets both width and height, e.g. 120 gives a 120 by 120 target, and fitCenter
 * scales the image into it.
 */
fun RequestOptions.miniThumb(size:Int): RequestOptions {
    return fitCenter().override(size)
}


/**
 * Codes start above RESULT_FIRST_USER so they stay distinct from the platform's RESULT_OK and
 * RESULT_CANCELED.
 */
const val EDIT_RESULT_OK = RESULT_FIRST_USER + 3
const val DELETE_RESULT_OK = RESULT_FIRST_USER + 2
const val ADD_EDIT_RESULT_OK = RESULT_FIRST_USER + 1

/**
 * Posts to the main thread through a fresh AppExecutors, so it can be called from any thread; a
 * null or empty msg only logs an error and shows nothing.
 */
fun toastShortOnUi(msg:String?) {
    AppExecutors().mainThread.execute{
        if (msg.isNullOrEmpty()){
            LogUtils.e("it's will toast a null.")
        }else{
            ToastUtils.getInstance().showShortToast(msg)
        }
    }
}

/**
 * Renamed for the JVM because it would otherwise have the same static signature as the top-level
 * toastShortOnUi.
 */
@JvmName("toastShortOnUiOf") fun String?.toastShortOnUi() = toastShortOnUi(this)

fun toastLongOnUi(msg:String?) {
    AppExecutors().mainThread.execute{
        if (msg.isNullOrEmpty()){
            LogUtils.e("it's will toast a null.")
        }else{
            ToastUtils.getInstance().showLongToast(msg)
        }
    }
}

/**
 * Only errorCode "0" runs method; "21004" clears personal info, then shows the LoginFailDialogShow
 * dialog on the current activity; "30001" just logs msg; any other code toasts msg. Returns this
 * for chaining with error.
 */
fun BaseResp<*>.success(method: () -> Unit):BaseResp<*> {
    when(errorCode){
        "0" -> method()
        "21004" -> {
            cleanPersonalInfo()
            LoginFailDialogShow.get().show(BaseApplication.app.currentActivity)
        }
        "30001"->{
            LogUtils.e(msg)
        }
        else -> {
            toastShortOnUi(msg)
        }
    }
    return this
}

/**
 * Runs method for any errorCode other than "0", including "21004" and "30001", so a chain with
 * success runs both handlers for those codes.
 */
fun BaseResp<*>.error(method: () -> Unit):BaseResp<*> {
    if (errorCode != "0"){
        method()
    }
    return this
}

fun<T> toJsonArray(list: T):JsonArray{
    val type = object : TypeToken<T>() {}.type
    val asJsonArray = Gson().toJsonTree(list, type).asJsonArray
    return asJsonArray
}


/**
 * Only String, Boolean, Int and Float values are copied; any other type, e.g. "id" to 5L, is
 * skipped silently. The receiver is not read.
 */
fun Any.getBundle(vararg params: Pair<String, Any>):Bundle{
    val bundle = Bundle()
    for ((key, value) in params) {
        when(value){
            is String ->  bundle.putString(key, value)
            is Boolean  ->  bundle.putBoolean(key, value)
            is Int  ->  bundle.putInt(key, value)
            is Float  ->  bundle.putFloat(key, value)
        }

    }
    return bundle
}

@JvmName("getBundleOf") fun getBundle(any: Any, vararg params: Pair<String, Any>) = any.getBundle(*params)

/**
 * Joins fields with "|" into android|release|wdu/versionName/versionCode|model|channel; a missing
 * BuildConfig field appears as the text "null" and a missing channel as "noop".
 */
fun Any.getUa():String{
    var ua = ""
    ua += "android"
    ua +="|${Build.VERSION.RELEASE}"

    ua +="|${"wdu"}"
    ua +="/${BaseApplication.app.getBuildConfigValue("VERSION_NAME")}"
    ua +="/${BaseApplication.app.getBuildConfigValue("VERSION_CODE")}"

    ua +="|${Build.MODEL}"
    ua +="|${BaseApplication.app.getMetaDatFromActivity("BaiduMobAd_CHANNEL")}"
    return ua
}

/**
 * Loads packageName + ".BuildConfig" by reflection and reads the static field with a null
 * receiver; a missing class or field prints the stack trace and returns null.
 */
fun Context.getBuildConfigValue(fieldName: String): Any? {
    try {
        val clazz = Class.forName(this.packageName + ".BuildConfig")
        val field = clazz.getField(fieldName)
        return field.get(null)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return null
}

/**
 * Uses Utils.context's PackageManager with this context's package name; returns "noop" when the
 * meta-data bundle or key is absent or the lookup throws.
 */
fun Context.getMetaDatFromActivity(key:String): String {
    return try{
        Utils.context.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString(key)?:"noop"
    }catch (e :Exception){
        e.printStackTrace()
        "noop"
    }
}
