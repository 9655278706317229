// Stand-in for the Hyphenate IM SDK's EMLog (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.util;

import android.util.Log;

/** The SDK's logger: writes to the platform log. */
public class EMLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
