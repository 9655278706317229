/*
 * Converts dp to whole pixels with rounding, for example 10 dp at density 2.75 gives 28; a null
 * context uses Utils.context.
 */
package com.dalretia.base.utils

import android.content.Context

object DensityUtil {
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context ?: Utils.context).resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
