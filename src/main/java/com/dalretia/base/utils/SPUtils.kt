/*
 * Keeps app-wide settings in one SharedPreferences file, opened once from Utils.context, and keeps
 * per-user flags in a separate file for the logged-in user. The app-wide file is read directly,
 * and every write to it goes through a single shared editor. The typed put methods commit
 * synchronously, while put and putSet use apply, which writes asynchronously. The notice and
 * red-dot checks read the per-user file opened by getUserSP and return false when no user is
 * logged in.
 */
package com.dalretia.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.dalretia.base.extend.isLogin
import com.dalretia.base.model.User

/**
 * description 操作SP用到的几个方法
 *
 */
object SPUtils {
    /**
     * This runs once, when SPUtils is first touched, so Utils.context must already be set before
     * any member is used.
     */
    private val sp = Utils.context.getSharedPreferences(Utils.sharePreferencesName, Context.MODE_PRIVATE)
    /**
     * This one editor is shared by every write method and is also handed out by getEdit and edit,
     * so anything a caller stages on it is written by the next commit or apply from any method.
     */
    private val ed = sp.edit()

    fun getEdit() = ed

    /**
     * This is the same editor as getEdit, exposed as a property; the JvmName stops its Java getter
     * from clashing with getEdit.
     */
    val edit: SharedPreferences.Editor @JvmName("editOf") get() = ed

    fun putBoolean(key: String, value: Boolean) {
        ed.putBoolean(key, value)
        // commit writes on the calling thread, and its boolean result is ignored.
        ed.commit()
    }

    /**
     * 获取Boolean值
     */
    fun getBoolean(key: String) = sp.getBoolean(key, false)

    fun getBoolean(key: String, defaultValue: Boolean) = sp.getBoolean(key, defaultValue)

    /**
     * Use this for flags that should count as on until they are stored as false.
     */
    fun getBooleanDefTrue(key: String) = sp.getBoolean(key, true)

    fun putString(key: String, value: String) {
        ed.putString(key, value)
        ed.commit()
    }

    /**
     * 获取String值
     *     */
    fun getString(key: String) = sp.getString(key, "") ?: ""

    /**
     * Unlike the one-argument overload, this returns null when the key is missing and defaultValue
     * is null.
     */
    fun getString(key: String, defaultValue: String?) = sp.getString(key, defaultValue)

    fun putInt(key: String, value: Int) {
        ed.putInt(key, value)
        ed.commit()
    }

    /**
     * 获取Int值
     */
    fun getInt(key: String) = sp.getInt(key, 0)

    fun putLong(key: String, value: Long) {
        ed.putLong(key, value)
        ed.commit()
    }

    /**
     * 获取Long值
     */
    fun getLong(key: String) = sp.getLong(key, 0L)

    fun putStringSet(key: String, set: Set<String>) {
        // This copies the stored set first, so the set that SharedPreferences returned is never
        // changed in place.
        val set1 = getStringSet(key).toMutableSet()
        set1.addAll(set)
        // The new values are merged with the stored ones rather than replacing them: stored {"a"}
        // plus {"b"} is saved as {"a","b"}. Use putSet to replace the set.
        ed.putStringSet(key, set1)
        ed.commit()
    }

    /**
     * A missing key gives an empty set, never null.
     */
    fun getStringSet(key: String) = sp.getStringSet(key, emptySet()) ?: emptySet()

    /**
     * 清空key所对应的value
     */
    fun remove(key: String) {
        ed.remove(key)
        ed.commit()
    }

    /**
     * 获取key所对应的value
     */
    fun <T> get(key: String, clazz: Class<T>): Any? {
        // Only String and the primitive int, long and boolean classes match here, so boxed classes
        // such as java.lang.Boolean fall through to null. When the key is missing, the result is
        // null for String, -1 for Int and Long, and false for Boolean.
        return when {
            clazz == String::class.java -> sp.getString(key, null)
            clazz == Int::class.javaPrimitiveType -> sp.getInt(key, -1)
            clazz == Long::class.javaPrimitiveType -> sp.getLong(key, -1L)
            clazz == Boolean::class.javaPrimitiveType -> sp.getBoolean(key, false)
            else -> null
        }
    }


    /**
     * 获取value值为Set<String>的值
     */
    fun getSet(key: String) = sp.getStringSet(key, null)

    /**
     * 设置value值为Set<String>的值
     */
    fun putSet(key: String, set: Set<String>) {
        // The given set replaces any stored one, and apply writes it asynchronously.
        ed.putStringSet(key, set).apply()
    }

    fun put(key: String, value: Any) {
        // Values of any other type, such as Float or Double, are dropped without any write.
        when (value) {
            is Int -> {
                ed.putInt(key, value).apply()
            }
            is String -> {
                ed.putString(key, value).apply()
            }
            is Boolean -> {
                ed.putBoolean(key, value).apply()
            }
            is Long -> {
                ed.putLong(key, value).apply()
            }
        }
    }

    /**
     * This is recomputed on each access, so it follows login and logout.
     */
    val userSP: SharedPreferences? @JvmName("userSPOf") get() = getUserSP()

    fun getUserSP(): SharedPreferences? {
        return if (isLogin())
            // The file name is user_data_ followed by the stored user_id; for example, id 42 gives
            // user_data_42, so each user keeps separate flags.
            Utils.context.getSharedPreferences("${"user_data_"}${getString("user_id")}", Context.MODE_PRIVATE)
        else null
    }

    // 首页公告通知
    fun isShowMainNotice(): Boolean {
        if (getUserSP() == null) return false
        // When wx_message_enable is 1, the notice stays hidden whatever the stored flag says.
        if (User.wx_message_enable == 1)return false // 新功能(微信通知)开启
        // The default is true, so the notice shows until main_notice_close is stored as false.
        return getUserSP()!!.getBoolean("main_notice_close", true)
    }

    // 查成绩时的公告通知
    fun isShowResultNotice(): Boolean {
        if (getUserSP() == null) return false
        if (User.wx_message_enable == 1)return false // 新功能(微信通知)开启
        return getUserSP()!!.getBoolean("result_notice_close", true)
    }

    // 信息列表头部公告通知
    fun isShowMessageHeadNotice(): Boolean {
        if (getUserSP() == null) return false
        if (User.wx_message_enable == 1)return false // 新功能(微信通知)开启
        return getUserSP()!!.getBoolean("message_notice_close", true)
    }

    // 顶部栏我的是否需要显示小红点
    fun isShowUserMainRedDot(): Boolean {
        if (getUserSP() == null) return false
        if (User.wx_message_enable == 1)return false // 新功能(微信通知)开启
        // This defaults to true, so the dot shows until setShowUserMainRedDot(false) runs.
        return getUserSP()!!.getBoolean("main_user_click", true)
    }


    // 侧边栏微信通知是否需要显示小红点
    fun isShowUserWechatRedDot(): Boolean {
        if (getUserSP() == null) return false
        if (User.wx_message_enable == 1)return false // 新功能(微信通知)开启
        // The key must match the one written in setShowUserWechatRedDot.
        return getUserSP()!!.getBoolean("user_wechat_clcik", true)
    }

    // 是否显示顶部栏我的红点
    fun setShowUserMainRedDot(isShow: Boolean) {
        if (getUserSP() == null) return
        // The write uses apply, so a read right after it in the same process already sees the new
        // value.
        getUserSP()!!.edit().putBoolean("main_user_click", isShow).apply()
    }

    // 是否显示侧边栏微信通知红点
    fun setShowUserWechatRedDot(isShow: Boolean) {
        if (getUserSP() == null) return
        getUserSP()!!.edit().putBoolean("user_wechat_clcik", isShow).apply()
    }

    // 是否显示校花详情红点
    fun isShowSchoolGrilRedDot(): Boolean {
        if (getUserSP() == null) return false
        // Unlike the other checks, this one ignores wx_message_enable.
        return getUserSP()!!.getBoolean("school_girl_click", true)
    }
}
