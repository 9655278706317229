// Stand-in for Mob ShareSDK (cn.sharesdk, a vendor service, not served).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** A platform's stored account (the fields its client returned at sign-in), kept in SharedPreferences. */
public class PlatformDb {

    private final String platformName;
    private final SharedPreferences prefs;

    PlatformDb(Context context, String platformName) {
        this.platformName = platformName;
        this.prefs = context.getSharedPreferences("sharesdk_db_" + platformName, Context.MODE_PRIVATE);
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String get(String key) {
        return prefs.getString(key, null);
    }

    void putAll(Map<String, String> values) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> e : values.entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.apply();
    }

    boolean isEmpty() {
        return prefs.getAll().isEmpty();
    }

    HashMap<String, Object> toMap() {
        return new HashMap<>(prefs.getAll());
    }

    void clear() {
        prefs.edit().clear().apply();
    }
}
