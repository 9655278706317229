/*
 * Sets up app-wide services when the process starts. The IM manager is initialised directly in
 * onCreate. MultiDex, JPush and the Bugly upgrade settings are handed to the diskIO executor
 * instead.
 */
package com.dalretia.peagang

import androidx.multidex.MultiDex
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import com.dalretia.base.base.BaseApplication
import com.dalretia.base.utils.AppExecutors
import com.dalretia.imcenter.IManager
import com.dalretia.message.MyJPushManager
import com.dalretia.peagang.ui.MainActivity

class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        IManager.getInstance(applicationContext).init()
        // Everything in this block is queued on the diskIO executor, so it may still be running
        // after onCreate returns.
        AppExecutors().diskIO.execute{
            //解决 支持64K 以上的方法数量
            MultiDex.install(this@App)

            //极光推送
            MyJPushManager.initJPush(this@App,false)


            //Bugly 升级
            Beta.autoInit = true
            // true表示初始化时自动检查升级;false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
            Beta.autoCheckUpgrade = false
            Beta.enableHotfix = false

            // Only MainActivity is allowed to show the upgrade dialog; these Beta options are all
            // set before Bugly.init so they apply when it starts.
            Beta.canShowUpgradeActs.add(MainActivity::class.java)

            // 调试时将第三个参数改为true
            Bugly.init(
                    applicationContext,
                    "YOUR_BUGLY_APP_ID",
                    false
            ) // 初始化。第一个参数为应用程序上下文，第二个参数是Bugly上注册的App ID，第三个参数如果为true，表示处于开发设备
        }
    }


}
