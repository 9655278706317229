/*
 * Application entry point that sets up app-wide libraries and tracks activities. onCreate stores
 * the static app reference and the context, initialises ARouter, installs the RxJava error
 * handler, and sets the Utils preferences name. It then gives Baidu statistics, the
 * SmartRefreshLayout defaults and the LiveEventBus setup to the diskIO executor. Lifecycle
 * callbacks keep currentActivity and activityStackDepth up to date for every activity in the
 * process, not only BaseActivity subclasses.
 */
package com.dalretia.base.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.dalretia.base.R
import com.dalretia.base.utils.AppExecutors
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.Utils
import com.dalretia.base.widget.TextClassicsHeader
import io.reactivex.plugins.RxJavaPlugins

/*********************
 * @function: 基础流程
 */
open class BaseApplication : Application(){

    companion object{
        /**
         * Set in onCreate; any access before Application.onCreate runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: BaseApplication

        @JvmName("appOf") fun getApp() = app
    }

    lateinit var context: Context

    var currentActivity: Activity? = null

    @JvmName("currentActivityOf") fun getCurrentActivity() = currentActivity

    var activityStackDepth: Int = 0

    override fun onCreate() {
        super.onCreate()

        this.context = applicationContext
        app = this

        //路由
        initARouter()
        //RXJava2 Error
        RxJavaPlugins.setErrorHandler { throwable ->
            LogUtils.e(throwable)
        }

        //util初始化
        Utils.init(context).setSharePreferencesName("com.dalretia.base_app_configure_v2")

        // These steps run on AppExecutors' diskIO executor, so when they take effect compared with
        // the first activity depends on that executor.
        AppExecutors().diskIO.execute{

            //百度统计
            initBaidu()
            //初始化RefreshLayout
            initRefreshLayout()
            //LiveEventBus全局配置
            LiveEventBus.get()
                .config()
                .lifecycleObserverAlwaysActive(false)
        }


        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity?) {
                //do nothing
            }

            override fun onActivityResumed(activity: Activity?) {
                // Set on resume and not cleared on pause; cleared when that activity is
                // destroyed.
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity?) {
                //do nothing
            }

            // The depth counts created minus destroyed activities, so two created and one
            // destroyed leaves 1.
            override fun onActivityDestroyed(activity: Activity?) {
                //activity stack count
                activityStackDepth -= 1
                // The identity check stops the destruction of a background activity from clearing
                // the activity that is currently resumed.
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                //activity stack count
                activityStackDepth += 1
            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {
                //do nothing
            }

            override fun onActivityStopped(activity: Activity?) {
                //do nothing
            }
        })
    }

    /**
     * ARouter初始化
     */
    private fun initARouter(){
        ARouter.init(this)
    }

    /**
     * 百度统计
     */
    private fun initBaidu(){
        StatService.setDebugOn(false) //关闭调试模式
        StatService.autoTrace(applicationContext)
    }

    /**
     * 初始化RefreshLayout
     */
    private fun initRefreshLayout(){
        // These creators supply the header and footer for every SmartRefreshLayout that does not
        // set its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->

            var header = TextClassicsHeader(context)
            header.setArrowResource(R.drawable.ic_arrow_downward_black_24dp)
            header.setTextSizeTitle(13f)
            header
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->

            var footer = ClassicsFooter(context)
            footer.setTextSizeTitle(13f)
            footer
        }
    }
}
