/*
 * Stateless helpers that read device and system state through Utils.context or a passed Context.
 * They convert dp to pixels using the current display metrics, build an id string from ANDROID_ID,
 * check whether notifications are allowed, and classify a package's task as foreground, background
 * or absent.
 */
package com.dalretia.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat

/**
 * 系统（手机）的一些信息获取
 */
object SystemUtils {
    /***
     * 根据手机的分辨率从 dp 的单位转成为 px(像素)
     */
    fun dp2px(value: Float): Float {
        val displayMetrics = Utils.context.resources.displayMetrics
        // For dp, applyDimension multiplies by the display density; for example, 50f at density
        // 2.0 gives 100f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)
    }

    /**
     * 获取唯一设备号
     */
    fun getAndroidId(): String {
        return try {
            val androidId = Settings.Secure.getString(Utils.context.contentResolver, Settings.Secure.ANDROID_ID)
            "android$androidId"
        } catch (e: Exception) {
            "android97${Build.VERSION.SDK_INT}"
        }
    }
    /**
     * 判断是否开启了通知
     */
    fun isNotificationEnable(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }


    /**
     * 检测应用是否后台存活
     */
    fun isAppAlive(context: Context, packageName: String): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // At most 20 tasks are returned, most recent first. The result is 1 when the package tops
        // the first task, 2 when it tops any other listed task, and 0 otherwise.
        val runningTasks = activityManager.getRunningTasks(20)
        // An empty task list means no task of the app is running.
        if (runningTasks.isEmpty()) return 0
        val topActivity = runningTasks[0].topActivity
        if (topActivity.packageName == packageName) {
            //app在前台
            return 1
        } else {
            // This loop also rechecks index 0, which has already failed the first test.
            runningTasks.forEach {
                val activityTop = it.topActivity
                if (activityTop.packageName == packageName) {
                    //app在后台
                    return 2
                }
            }
        }
        //app被销毁或停止
        return 0
    }
}
