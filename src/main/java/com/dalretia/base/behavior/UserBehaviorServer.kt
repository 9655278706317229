package com.dalretia.base.behavior

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.behavior.event.UserActionListener
import com.dalretia.base.behavior.event.UserActionManager
import com.dalretia.base.behavior.mode.UserAction
import com.dalretia.base.behavior.mode.UserActionReq
import com.dalretia.base.data.remote.RetrofitFactory
import com.dalretia.base.utils.LogUtils

class UserBehaviorServer : Service(), UserActionListener {


    /**
     * Started, not bound; returning null means no client can bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private lateinit var api: BehaviorApi
    override fun onCreate() {
        super.onCreate()
        // Must run before register, because action uses api as soon as an event arrives.
        api = RetrofitFactory.getInstance().noLifecycleCreate(BehaviorApi::class.java)
        UserActionManager.instance.register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears whatever listener is registered, even one registered after this service.
        UserActionManager.instance.unregister()
    }

    override fun action(data: UserAction) {
        val req = UserActionReq(data.page_id, data.getActionName(), data.getPageName())
        req.page_stage = BaseApplication.app.activityStackDepth

        LogUtils.userAction("监听到一个有效行为 -> $req")

        // signed like every request (BaseReq.toMap)
        api.statistics_data(req.toMap())
    }

}
