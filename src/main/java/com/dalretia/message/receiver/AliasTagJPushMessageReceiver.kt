/*
 * Handles JPush SDK callbacks. On registration it stores the device's registration ID in shared
 * preferences. Each of the four operation-result callbacks (tag, tag check, alias, mobile number)
 * passes its result to the shared TagAliasOperatorHelper instance and then calls the superclass
 * handler.
 */
package com.dalretia.message.receiver

import android.content.Context

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.dalretia.base.utils.SPUtils
import com.dalretia.message.utils.TagAliasOperatorHelper

class AliasTagJPushMessageReceiver : JPushMessageReceiver() {

    override fun onRegister(context: Context?, registrationId: String?) {
        super.onRegister(context, registrationId)
        // The ID is read again from JPushInterface instead of using the registrationId argument,
        // and a null result is stored as an empty string, so the preference key is always written
        // once registration fires.
        SPUtils.putString("JPushInterface_ACTION_REGISTRATION_ID",JPushInterface.getRegistrationID(context) ?: "")
    }


    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //tag增删查改的操作会在此方法中回调结果
        TagAliasOperatorHelper.mInstance.onTagOperatorResult(context, jPushMessage)
        // The helper sees the result before the superclass handler runs; keep this order in every
        // callback here.
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //查询某个tag与当前设备的绑定状态的操作会在此方法中回调结果。
        TagAliasOperatorHelper.mInstance.onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //alias相关的操作会在此方法中回调结果。
        TagAliasOperatorHelper.mInstance.onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        //设置手机号码会在此方法中回调结果。
        TagAliasOperatorHelper.mInstance.onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }
}
