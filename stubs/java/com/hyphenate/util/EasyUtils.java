// Stand-in for the Hyphenate IM SDK's EasyUtils (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class EasyUtils {
    /** Whether the app's task holds a single activity (the caller is the last one open). */
    public static boolean isSingleActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am == null ? null : am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        return tasks.get(0).getTaskInfo().numActivities == 1;
    }
}
