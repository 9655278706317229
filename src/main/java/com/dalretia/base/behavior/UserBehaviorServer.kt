/*
 * Runs as an unbound Android service that, while alive, is the one listener of UserActionManager
 * and turns each posted UserAction into a statistics request. onCreate builds the API before
 * registering, and onDestroy unregisters. action builds a UserActionReq, copies its non-null
 * fields into a key-sorted map by reflection, adds a timestamp and then an SN computed over that
 * map, and hands the map to statistics_data.
 */
package com.dalretia.base.behavior

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.base.BaseReq
import com.dalretia.base.behavior.event.UserActionListener
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.behavior.mode.UserActionReq
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import com.dalretia.base.utils.LogUtils
import java.util.TreeMap
import kotlin.reflect.KClass

class UserBehaviorServer : Service(), UserActionListener {


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private lateinit var api: BehaviorApi
    override fun onCreate() {
        super.onCreate()
        api = RetrofitFactory.getInstance().noLifecycleCreate(BehaviorApi::class.java)
        UserActionManager.instance.register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        UserActionManager.instance.unregister()
    }

    override fun action(data: UserAction) {
        val req = UserActionReq(data.page_id, data.getActionName(), data.getPageName())
        req.page_stage = BaseApplication.app.activityStackDepth

        LogUtils.userAction("监听到一个有效行为 -> $req")

        val c: KClass<out BaseReq> = req::class
        //设参数
        val paramsMap = TreeMap<String, Any>()

        // Only fields declared on the request's own class are read; timestamp and SN are skipped
        // here because they are set below, after the other fields.
        for (p in c.java.declaredFields) {
            p.isAccessible = true
            if (p.name == "serialVersionUID"
                    || p.name == "\$change"
                    || p.name == "timestamp"
                    || p.name == "SN") {
                continue
            }
            // Null fields are left out and Strings are trimmed, so " abc " is sent as "abc".
            p.get(req)?.run {
                if (this is String)
                    paramsMap[p.name] = this.trim()
                else paramsMap[p.name] = this
            }
        }
        req.timestamp = DateUtils.getCurTime()
        paramsMap["timestamp"] = req.timestamp!!
        // SN is computed after timestamp is added, so its input includes timestamp; the TreeMap
        // iterates keys in name order.
        paramsMap["SN"] = EncodeUtils.snEncode(paramsMap)

        api.statistics_data(paramsMap)
    }

}
