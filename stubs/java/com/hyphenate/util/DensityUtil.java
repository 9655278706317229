// Stand-in for the Hyphenate IM SDK's DensityUtil (the SDK cannot run here, see README "Stand-ins").
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {
    /** dp to pixels, rounded. */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
