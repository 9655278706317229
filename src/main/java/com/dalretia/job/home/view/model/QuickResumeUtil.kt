/*
 * Derives selection state and Chinese display text from QuickItem keys, treating a key either as
 * an id to compare or as a Unix time in seconds that is multiplied by 1000 before DateUtils uses
 * it. The methods are stateless, and an unparsable key gives an empty string instead of an
 * exception.
 */
package com.dalretia.job.home.view.model

import com.dalretia.base.utils.DateUtils
import java.util.Calendar

object QuickResumeUtil {

    @JvmStatic
    fun isChecked(itemInfo: QuickItem?, current: QuickItem?): Boolean {
        // If itemInfo is null, a current key of "0" counts as checked; if both are null, null
        // equals null and also returns true.
        return itemInfo == null && current?.key == "0" ||
                itemInfo?.key == current?.key
    }

    @JvmStatic
    fun isCheckedList(itemInfo: List<QuickItem>?, current: QuickItem?): Boolean {
        // A null or empty list is never checked, even when current is null.
        if (itemInfo.isNullOrEmpty()) return false
        itemInfo.forEach {
            if (it.key == current?.key) {
                return true
            }
        }
        return false
    }

    /**
     * 显示日期
     */
    @JvmStatic
    fun showDays(current: QuickItem?): String {
        if (current == null) {
            return ""
        }
        return try {
            // A non-numeric key throws NumberFormatException, which is caught below and turned
            // into "".
            DateUtils.convertTimeToString(
                current.key.toLong() * 1000,
                "MM月dd日"
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 周六、周日时返回对应文字，其他返回空字符串
     */
    @JvmStatic
    fun isWeekendOrString(current: QuickItem?): String {
        if (current == null) {
            return ""
        }
        var whichNumber = ""
        try {
            // Any parse failure leaves whichNumber at "", so weekdays and bad keys both return "".
            val timeToString = DateUtils.longToDate(
                current.key.toLong() * 1000,
                "yyyy-MM-dd"
            )
            val cd = Calendar.getInstance()
            cd.time = timeToString
            whichNumber =
                when {
                    cd.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY -> "周六"
                    cd.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY -> "周日"
                    else -> ""
                }
        } catch (e: Exception) {

        }
        //判断是星期几
        return whichNumber
    }
}
