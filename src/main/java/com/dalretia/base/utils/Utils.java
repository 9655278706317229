/*
 * A static holder for the application context and the preferences file name. init stores the
 * context and returns an instance so setSharePreferencesName can be chained.
 */
package com.dalretia.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalretia.base.widget.ShowKeyBoard;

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
        // Keeps the application context rather than the given one, so this static field holds no
        // activity.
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
        // Falls back to the decor view when nothing has focus, because hiding needs a view
        // attached to the window.
        ShowKeyBoard.INSTANCE.hide(view != null ? view : activity.getWindow().getDecorView());
    }
}
