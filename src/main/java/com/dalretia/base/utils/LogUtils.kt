/*
 * Thin wrappers over android.util.Log that write under Common.LOG_KEY unless a tag is passed. User
 * actions go to that key plus "-userAction", and isDebug gates code on the app's debuggable flag,
 * read through the context held in Utils.
 */
package com.dalretia.base.utils

import android.content.pm.ApplicationInfo
import android.util.Log
import com.dalretia.base.base.Common

/**
 * Logging under Common.LOG_KEY; user-behaviour reports go under their own tag.
 */
object LogUtils {
    private const val TAG = Common.LOG_KEY

    /**
     * This is read on every call, and it stays false until Utils.init has stored a context, so
     * isDebug blocks are skipped before then.
     */
    private val debug: Boolean
        get() = Utils.context?.applicationInfo?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } ?: false

    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    fun e(t: Throwable) {
        Log.e(TAG, t.message.toString(), t)
    }

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.toString())
    }

    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.toString())
    }

    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    fun i__(title: String, value: Any?) {
        Log.i(TAG, "$title: $value")
    }

    fun userAction(msg: String) {
        Log.i("$TAG-userAction", msg)
    }

    /**
     * Runs the block only in a debuggable build.
     */
    fun isDebug(block: () -> Unit) {
        if (debug) block()
    }
}
