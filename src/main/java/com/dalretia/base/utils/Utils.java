package com.dalretia.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Holds the application context and the name of the app-wide SharedPreferences file
 * (set once in BaseApplication.onCreate).
 */
public final class Utils {
    public static Context context;
    public static String sharePreferencesName;

    private Utils() {
    }

    public static Utils init(Context ctx) {
        context = ctx.getApplicationContext();
        return new Utils();
    }

    public Utils setSharePreferencesName(String name) {
        sharePreferencesName = name;
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public static String getSharePreferencesName() {
        return sharePreferencesName;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
