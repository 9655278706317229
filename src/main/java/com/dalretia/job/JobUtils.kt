/*
 * Stateless helpers for the job screens: month labels, filter checks, location and date text,
 * search-history storage and keyword highlighting. Search history lives in one preference string
 * under "search_history", joined with SPLIT_STR. getSearchHistory splits that string,
 * saveSearchHistory rebuilds it and clearSearchHistory removes it.
 */
package com.dalretia.job

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.dalretia.base.utils.LogUtils
import com.dalretia.base.utils.SPUtils
import com.dalretia.job.api.ChoseJobResp
import com.dalretia.job.popup.ItemInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object JobUtils {

    /**
     * Separator for the stored search history. Its setter is private, so joining and splitting
     * always use the same value.
     */
    var SPLIT_STR = "&&%**$"
        private set

    /**
     * Takes a zero-based month, 0 for January through 11 for December; null or any other value
     * gives an empty string.
     */
    @JvmStatic
    fun setSimpleMonth(month: Int?): String {
        return when (month) {
            0 -> "Jan"
            1 -> "Feb"
            2 -> "Mar"
            3 -> "Apr"
            4 -> "May"
            5 -> "June"
            6 -> "Jul"
            7 -> "Aug"
            8 -> "Sep"
            9 -> "Oct"
            10 -> "Nov"
            11 -> "Dec"
            else -> ""
        }
    }


    /**
     * A null selection counts as choosing the item whose key is "0". Two nulls also match, because
     * both keys are then null.
     */
    @JvmStatic
    fun isChecked(itemInfo: ItemInfo?, current: ItemInfo?): Boolean {
        return (itemInfo == null && current?.key == "0") || itemInfo?.key == current?.key
    }

    @JvmStatic
    fun isCheckedList(itemInfo: List<ItemInfo>?, current: ItemInfo?): Boolean {
        itemInfo?.forEach {
            if (it.key == current?.key) return true
        }
        return false
    }

    /**
     * Joins the area and the distance with " | " when both are present, so "A" and "2km" give "A |
     * 2km". Either one alone is returned as it is, and neither gives "".
     */
    @JvmStatic
    fun setJobDistance(pca: String?, distance: String?): String {
        return if (pca.isNullOrEmpty()) if (distance.isNullOrEmpty()) "" else distance else {
            if (distance.isNullOrEmpty()) pca else "$pca | $distance"
        }
    }

    @JvmStatic
    fun setJobDetailPca(pca: String?, distance: String?): String {
        return if (distance.isNullOrEmpty()) pca ?: "未知" else "${pca
            ?: "未知"}（距我${distance}内)"
    }

    /**
     * timestamp is in seconds and is multiplied by 1000; the text uses the device's default time
     * zone.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun toTimes(timestamp: Long): String {
        return SimpleDateFormat("yyyy.MM.dd HH:mm").format(Date(timestamp * 1000))
    }


    /**
     * Returns null when nothing was ever saved, and an empty list when the stored string is blank.
     */
    fun getSearchHistory(): MutableList<String>? {
        val historyString = SPUtils.getString("search_history", null)
        return if (historyString != null) {
            val historyList = mutableListOf<String>()
            if (historyString.trim().isNotEmpty()) {
                historyList.addAll(historyString.split(SPLIT_STR))
            }
            historyList
        } else null
    }

    /**
     * Puts the new entry first and keeps up to 15 older ones, so at most 16 are stored. Example:
     * with "b" and then "a" stored, saving "a" gives "a", "b". An older copy is removed only when
     * at least two entries are stored.
     */
    fun saveSearchHistory(history: String) {
        if (history.trim().isEmpty()) return
        val allHistoryString = SPUtils.getString("search_history", "")

        // An empty store, or one that holds just this entry, is replaced by the entry alone.
        if (allHistoryString.isNullOrEmpty() || allHistoryString.trim() == history.trim()) {
            SPUtils.putString("search_history", history)
            return
        }
        val historyList = mutableListOf<String>().apply {
            this.add(history)
            val allHistory = allHistoryString.split(SPLIT_STR).toMutableList()
            if (allHistory.contains(history) && allHistory.size > 1) {
                allHistory.remove(history)
            }
            val subList = if (allHistory.size > 15) allHistory.subList(0, 15) else allHistory
            this.addAll(subList)
        }
        val stringBuilder = StringBuilder()
        historyList.forEachIndexed { index, title ->
            stringBuilder.append(title)
            if (index != historyList.lastIndex) {
                stringBuilder.append(SPLIT_STR)
            }
        }
        SPUtils.putString("search_history", stringBuilder.toString())
    }

    fun clearSearchHistory() {

        LogUtils.e("clearSearchHistory")
        SPUtils.remove("search_history")
    }


    fun matcherSearchTitle(
        color: Int,
        text: String,
        keyword: String
    ): SpannableString {
        val s = SpannableString(text)
        if (text.contains(keyword) && !TextUtils.isEmpty(keyword)) {
            try {
                // The keyword is escaped and then used as a regex; an invalid pattern is caught,
                // and the text comes back with no highlighting.
                val p = Pattern.compile(escapeExprSpecialWord(keyword))
                val m = p.matcher(s)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    s.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return s
    }

    /**
     * Puts a backslash before each regex special character, so a.b becomes a\.b. The backslash
     * comes first in the array, so backslashes added for later characters are not escaped again.
     */
    fun escapeExprSpecialWord(keyword: String): String {
        var key = keyword
        if (!TextUtils.isEmpty(keyword)) {
            val fbsArr = arrayOf(
                "\\",
                "$",
                "(",
                ")",
                "*",
                "+",
                ".",
                "[",
                "]",
                "?",
                "^",
                "{",
                "}",
                "|"
            )
            for (key1 in fbsArr) {
                if (key.contains(key1)) {
                    key = key.replace(key1, "\\$key1")
                }
            }
        }
        return key
    }

    /**
     * True only when list contains item by equals; a null list gives false.
     */
    @JvmStatic
    fun isCheckJobType(list: List<ChoseJobResp>?, item: ChoseJobResp?): Boolean {
        val size = list?.size ?: return false
        (0 until size).forEach {
            if (list.contains(item))
                return true
        }
        return false
    }

    /**
     * 1:不限
     * 2:长期
     */
    @JvmStatic
    fun setWorkDuration(workDurationType: Int, workDuration: String?): String {
        // Type 1 shows the given duration, or 不限 when it is null; type 2 shows 长期, and every other
        // type shows 不限.
        return when (workDurationType) {
            1 -> workDuration ?: "不限"
            2 -> "长期"
            else -> "不限"
        }
    }

    //列表类型是否为职位列表
    fun isJobType(state: Int): Boolean {
        // 0 to 3, 5, 6 and 13 count as job lists; 4 and all other values do not.
        return state in 0..3 || state == 5 || state == 6 || state == 13
    }
}
