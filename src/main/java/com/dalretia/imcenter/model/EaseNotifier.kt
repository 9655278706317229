/*
 * Vibrates and plays the default notification tone for new messages, at most once per second per
 * instance, and asks EaseUI's settings provider about each of the two effects. The notification
 * info provider interface is declared, but setNotificationInfoProvider keeps nothing.
 */
package com.dalretia.imcenter.model

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Vibrator
import com.hyphenate.chat.EMMessage
import com.dalretia.imcenter.EaseUI

/**
 * 新消息提示：震动和提示音（是否允许由 EaseUI 的 settingsProvider 决定）
 */
class EaseNotifier(context: Context) {
    /**
     * The application context is kept, so the notifier does not hold the Context it was built
     * with.
     */
    private val appContext = context.applicationContext
    private var lastNotifyTime = 0L

    /**
     * 通知栏消息的内容
     */
    interface EaseNotificationInfoProvider {
        fun getDisplayedText(message: EMMessage): String
        fun getLatestText(message: EMMessage, fromUsersNum: Int, messageNum: Int): String?
        fun getTitle(message: EMMessage): String?
        fun getSmallIcon(message: EMMessage): Int
        fun getLaunchIntent(message: EMMessage): Intent?
    }

    /**
     * 只震动和播放提示音，不显示通知栏消息，所以不保存 provider
     */
    fun setNotificationInfoProvider(provider: EaseNotificationInfoProvider) {}

    /**
     * 震动并播放提示音；一秒内的多条消息只提示一次
     */
    @Synchronized
    fun vibrateAndPlayTone(message: EMMessage?) {
        val now = System.currentTimeMillis()
        // Example: calls at 0 ms and 600 ms give one alert, and a call at 1000 ms alerts again;
        // the time is updated even when both effects are disallowed.
        if (now - lastNotifyTime < 1000) return
        lastNotifyTime = now
        val settings = EaseUI.getInstance().settingsProvider
        try {
            // Without a settings provider both effects are allowed; the vibration waits 0 ms,
            // buzzes 180 ms, pauses 80 ms and buzzes 120 ms, and -1 means the pattern does not
            // repeat.
            if (settings == null || settings.isMsgVibrateAllowed(message)) {
                (appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(longArrayOf(0, 180, 80, 120), -1)
            }
            if (settings == null || settings.isMsgSoundAllowed(message)) {
                RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
