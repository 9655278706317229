/*
 * Keeps one shared helper that sends single-tag add and delete requests to JPush, each stamped
 * with a new sequence number. It also turns the result callbacks for tags, tag checks, aliases and
 * mobile numbers into one debug log line each.
 */
package com.dalretia.message.utils

import android.content.Context
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.dalretia.base.utils.LogUtils

/**
 * Adds and removes single push tags (e.g. "company_12" while a company is followed) and logs the
 * results that JPush reports through AliasTagJPushMessageReceiver.
 */
class TagAliasOperatorHelper private constructor() {
    companion object {
        /**
         * Built on first access by lazy, which is synchronized by default, so all callers share
         * one sequence counter.
         */
        val mInstance: TagAliasOperatorHelper by lazy { TagAliasOperatorHelper() }
    }

    private var sequence = 0

    fun setJPushTag(context: Context, tag: String) {
        // The counter is bumped before the call, so the first request carries 1, and adds and
        // deletes share one numbering.
        JPushInterface.addTags(context, ++sequence, setOf(tag))
    }

    fun deleteJPushTag(context: Context, tag: String) {
        JPushInterface.deleteTags(context, ++sequence, setOf(tag))
    }

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.d("JPush tags ${jPushMessage.tags}: ${result(jPushMessage)}")
    }

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.d("JPush tag ${jPushMessage.checkTag} bound ${jPushMessage.tagCheckStateResult}: ${result(jPushMessage)}")
    }

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.d("JPush alias ${jPushMessage.alias}: ${result(jPushMessage)}")
    }

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        LogUtils.d("JPush mobile ${jPushMessage.mobileNumber}: ${result(jPushMessage)}")
    }

    /**
     * With errorCode 0 and sequence 3 this yields "sequence 3, ok"; any other code is printed
     * after "error".
     */
    private fun result(message: JPushMessage) =
        "sequence ${message.sequence}, " + if (message.errorCode == 0) "ok" else "error ${message.errorCode}"
}
