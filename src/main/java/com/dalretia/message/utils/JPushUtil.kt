/*
 * Stateless JPush helpers collected on one object. It has string checks for blank input, mobile
 * numbers and tag/alias text, reads the app key from manifest metadata, and reports the version
 * name and network state. It also provides a device identifier with a caller-supplied fallback and
 * logs status text. The constants are plain preference and metadata key names.
 */
package com.dalretia.message.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils

import cn.jpush.android.api.JPushInterface

import com.dalretia.base.utils.LogUtils

import java.util.regex.Pattern

object JPushUtil {

    val PREFS_NAME = "JPUSH_EXAMPLE"
    val PREFS_DAYS = "JPUSH_EXAMPLE_DAYS"
    val PREFS_START_TIME = "PREFS_START_TIME"
    val PREFS_END_TIME = "PREFS_END_TIME"
    val KEY_APP_KEY="JPUSH_APPKEY"

    // blank after trimming leading/trailing control and space characters
    fun isEmpty(s: String?):Boolean{
        if(s==null)return true
        if(s.length == 0){
            return true
        }
        // Start moves forward past blanks; once a non-blank is found, end moves backward. For "
        // ab ", start stops at 2, end at 3, so "ab" is kept and the result is false. For "   ",
        // start passes end and the empty slice gives true.
        var start = 0
        var end = s.length-1
        var startSet = false
        while(start<=end){
            val ch = if(startSet) s[end] else s[start]
            // Any character with a code of 32 or less counts as blank, including tabs and
            // newlines.
            val startCheck = ch.toInt()<=' '.toInt()
            if(!startSet){
                if(startCheck){
                    start++
                }else{
                    startSet = true
                }
            }else{
                if(startCheck){
                    end--
                }else{
                    break
                }
            }
        }
        return s.subSequence(start,end+1).toString().length == 0
    }

    private val MOBILE_NUMBER_CHARS = "^[+0-9][-0-9]+$"

    fun isValidMobileNumber(s: String): Boolean {
        // An empty string is reported as valid.
        if (TextUtils.isEmpty(s)) {
            return true
        }

        // The first character must be + or a digit, followed by at least one digit or hyphen:
        // "+86-1" matches, while "5" fails because it is too short.
        val p = Pattern.compile(MOBILE_NUMBER_CHARS)
        val m = p.matcher(s)
        return m.matches()
    }

    fun isValidTagAndAlias(s: String): Boolean {
        // Allows CJK ideographs, ASCII letters, digits and _!@#$&*+=.|; an empty string fails
        // because at least one character is required.
        val p = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#\$&*+=.|]+\$")
        val m = p.matcher(s)
        return m.matches()
    }

    fun getAppKey(context: Context): String? {
        var metaData: Bundle? = null
        var appKey: String? = null
        try {
            val ai = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            ai?.let{
                metaData = it.metaData
            }
            metaData?.let{
                appKey= it.getString(KEY_APP_KEY)
                // A key that is absent or not exactly 24 characters long yields null, as does a
                // missing package.
                if(appKey == null || appKey!!.length != 24) {
                    appKey = null
                }
            }
        }catch (e: PackageManager.NameNotFoundException) {

        }
        return appKey
    }

    fun GetVersion(context : Context): String {
        try {
            val manager = context.getPackageManager()
            val info = manager.getPackageInfo(context.getPackageName(), 0)
            val version = info.versionName
            return version
        } catch (e: PackageManager.NameNotFoundException) {
            // Falls back to "Unknown" when the package cannot be found.
            return "Unknown"
        }

    }

    fun showToast(toast: String) {
        // Only writes to the log with a fixed prefix; nothing is shown on screen.
        LogUtils.i("极光状态："+toast)
    }

    fun isConnected(context: Context): Boolean {
        var conn: NetworkInfo? = null
        val getConnectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        conn = getConnectionManager.activeNetworkInfo
        return null != conn && conn.isConnected
    }

    @SuppressLint("MissingPermission")
    fun getImei(context: Context, imei: String): String? {
        var ret: String? = null
        try {
            // Reading deviceId can throw, for example without the phone-state permission; the
            // error is logged and ret stays null.
            ret = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
        } catch (e: Exception) {
            LogUtils.e(JPushUtil::class.java.simpleName, e.message)
        }

        // Returns the imei argument when the system ID is null, empty or has characters outside
        // printable ASCII.
        if (isReadableASCII(ret)) {
            return ret
        } else {
            return imei
        }
    }

    private fun isReadableASCII(str: CharSequence?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        } else {
            var p: Pattern?
            try {
                p = Pattern.compile("[\\x20-\\x7E]+")
                val m = p.matcher(str!!)
                return m.matches()
            } catch (e: Throwable) {
                // If compiling or matching throws, the string is treated as readable.
                return true
            }
        }
    }


    fun getDeviceId(context: Context): String {
        // Delegates directly to JPushInterface.getUdid.
        return JPushInterface.getUdid(context)
    }
}
