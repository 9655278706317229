/*
 * Dispatches JPush broadcast intents by their action. For custom messages and received
 * notifications, the JSON extra is parsed into a ReceiverModel and posted on the "message_state"
 * LiveEventBus channel. If parsing throws, an empty model is posted instead. For opened
 * notifications, userOpenMessage picks a screen from the model's type string and opens it through
 * ARouter or the shared navigation helpers, and any failure falls back to the message screen.
 */
package com.dalretia.message.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.extend.startMainActivityAndSelectMessage
import com.dalretia.base.extend.startWebActivity
import com.dalretia.base.model.ReceiverModel
import com.dalretia.base.utils.LogUtils

class MessageReceiver : BroadcastReceiver() {
    val TAG = "MessageReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras
        Log.d(TAG, "onReceive - " + intent.action + ", extras: " + bundle)
        if ("cn.jpush.android.intent.REGISTRATION" == intent.action) {
            Log.d(TAG, "JPush用户注册成功")
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
            Log.d(TAG, "接受到推送下来的自定义消息")
            try {
                // With no extras, json is null; Gson returns null for a null string, so
                // subscribers receive null, not the empty model.
                val json = bundle?.getString("cn.jpush.android.EXTRA")
                val gson = Gson()
                LogUtils.e("接收到推送下来的自定义消息:" + json.toString())
                var logisticsModel = gson.fromJson(json, ReceiverModel::class.java)
                LiveEventBus.get().with("message_state").post(logisticsModel)
            } catch (e: Exception) {
                // Malformed JSON still produces an event, so listeners on "message_state" always
                // get a post for this action.
                LiveEventBus.get().with("message_state").post(ReceiverModel("", "", ""))
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {

            Log.d(TAG, "接受到推送下来的通知")
            try {
                val json = bundle?.getString("cn.jpush.android.EXTRA")
                val gson = Gson()
                LogUtils.e("接受到推送下来的通知:" + json.toString())
                var logisticsModel = gson.fromJson(json, ReceiverModel::class.java)
                LiveEventBus.get().with("message_state").post(logisticsModel)
            } catch (e: Exception) {
                LiveEventBus.get().with("message_state").post(ReceiverModel("", "", ""))
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
            Log.d(TAG, "用户点击打开了通知")
            try {
                // data stays null when there are no extras; userOpenMessage copes with that
                // through its own catch.
                var data: String? = null
                if (bundle != null) {
                    data = bundle!!.getString("cn.jpush.android.EXTRA")
                }
                userOpenMessage(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.action)
        }
    }

    /**ex
     * {
    "type":"2",
    "number":"1",
    "message":"您有1个推送"
    }
     * 消息推送
     */
    private fun userOpenMessage(ex: String?) {
        try {
            var currentActivity = (BaseApplication.app).currentActivity
            // With no current activity, the main route (fragment index 0) is opened first, and the
            // type-specific page below is still opened after it.
            if (currentActivity == null) {
                ARouter.getInstance().build("/main/main")
                    .withInt("main_fragment_select", 0)
                    .navigation()
            }
            // A null or malformed ex makes this line or the type read throw, and the outer catch
            // then opens the message screen. For example, ex = null gives a null model, a
            // NullPointerException, and startMainActivityAndSelectMessage.
            var logisticsModel = Gson().fromJson(ex, ReceiverModel::class.java)
            // Types are matched as strings, so a numeric 1 in the JSON only matches if Gson turns
            // it into "1".
            when (logisticsModel.type) {
               "1"->{//我的投递详情
                   try {
                       // target_id!!.toInt() throws for a null or non-numeric id, such as "abc";
                       // the catch then opens the job list with jobState 0.
                       ARouter.getInstance().build("/job/myjob/detail")
                           .withInt("applyId", logisticsModel.target_id!!.toInt()!!)
                           .navigation()
                   } catch (e: Exception) {
                       ARouter.getInstance().build("/job/myjob")
                           .withInt("jobState", 0)
                           .navigation()
                   }




               }
                "2"->{//我的钱包
                    ARouter.getInstance()
                        .build("/wallet/myWallet")
                        .navigation()


                }
               "3"->{ //消息页面

                   startMainActivityAndSelectMessage()

               }
               "4"->{//职位详情
                   try {
                       // A bad or missing target_id gives the same kind of exception, and here it
                       // falls back to the message screen.
                       ARouter.getInstance().build("/job/detail")
                           .withInt("jobId", logisticsModel.target_id!!.toInt()!!)
                           .navigation()
                   } catch (e: Exception) {
                       startMainActivityAndSelectMessage()
                   }
               }
               "5",
                "6"->{//营销消息
                   // Types 5 and 6 open a web page only when junpUrl has text; otherwise nothing
                   // more is opened.
                   if (!logisticsModel.junpUrl.isNullOrEmpty()) {
                       startWebActivity(logisticsModel.junpUrl!!)
                   }
               }

                "7"->{//系统消息
                    try {
                        // target_id is passed as a string without parsing, so a null id is
                        // forwarded unchanged.
                        ARouter.getInstance().build("/message/systemMessageDetail")
                            .withString("id", logisticsModel.target_id)
                            .navigation()
                    } catch (e: Exception) {
                        startMainActivityAndSelectMessage()
                    }
               }
                "8"->{//招聘点佣金变化通知
                   ARouter.getInstance()
                       .build("/school/applyAgent")
                       .navigation()
                }
                "9"->{//余额变化
                ARouter.getInstance()
                    .build("/wallet/list")
                    .navigation()
                }
                "10"->{//提现
                ARouter.getInstance()
                    .build("/withdraw/list")
                    .navigation()
                }
             else->{
                 // Any unlisted type, such as "11", goes to the message screen.
                 startMainActivityAndSelectMessage()
             }
         }
        } catch (e: Exception) {
            startMainActivityAndSelectMessage()
        }


    }

}
