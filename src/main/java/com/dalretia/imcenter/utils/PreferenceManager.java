/*
 * Keeps the current IM user's nickname and avatar in a private SharedPreferences file, behind a
 * single instance that init must create first. Getters return null for values never saved or
 * removed by removeCurrentUserInfo. Setters use apply, so a value is visible to later reads in
 * this process at once but is written to disk in the background. ParseManager reads these values
 * as its fallback profile.
 */
package com.dalretia.imcenter.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * IM 当前用户的昵称和头像，保存在偏好设置中
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "im_user_info";
    private static final String KEY_CURRENTUSER_NICK = "current_user_nick";
    private static final String KEY_CURRENTUSER_AVATAR = "current_user_avatar";

    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Each call replaces the instance. Only the application context is kept.
        instance = new PreferenceManager(context.getApplicationContext());
    }

    /**
     * init 之前为 null
     */
    public static synchronized PreferenceManager getInstance() {
        return instance;
    }

    public String getCurrentUserNick() {
        return preferences.getString(KEY_CURRENTUSER_NICK, null);
    }

    public void setCurrentUserNick(String nick) {
        preferences.edit().putString(KEY_CURRENTUSER_NICK, nick).apply();
    }

    public String getCurrentUserAvatar() {
        return preferences.getString(KEY_CURRENTUSER_AVATAR, null);
    }

    public void setCurrentUserAvatar(String avatar) {
        preferences.edit().putString(KEY_CURRENTUSER_AVATAR, avatar).apply();
    }

    public void removeCurrentUserInfo() {
        preferences.edit().remove(KEY_CURRENTUSER_NICK).remove(KEY_CURRENTUSER_AVATAR).apply();
    }
}
