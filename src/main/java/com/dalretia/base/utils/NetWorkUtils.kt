/*
 * Answers connectivity questions from ConnectivityManager's active network: whether it is
 * connected, and a coarse label for its kind. Any connection that is not Wi-Fi is labelled by its
 * telephony subtype.
 */
package com.dalretia.base.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager

object NetWorkUtils {

    @Suppress("DEPRECATION")
    fun isNetWorkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return cm?.activeNetworkInfo?.isConnected == true
    }

    /**
     * "WIFI", "2G", "3G", "4G", "MOBILE" or null when offline (or without a context).
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context?): String? {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = cm?.activeNetworkInfo
        // No active network, or one that is not yet connected, counts as offline and yields null.
        if (info == null || !info.isConnected) return null
        if (info.type == ConnectivityManager.TYPE_WIFI) return "WIFI"
        // Subtypes not listed here give "MOBILE". For example, NETWORK_TYPE_HSPA gives "3G" and
        // NETWORK_TYPE_LTE gives "4G".
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            else -> "MOBILE"
        }
    }
}
