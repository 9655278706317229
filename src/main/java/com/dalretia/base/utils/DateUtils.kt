/*
 * Formats and parses dates with SimpleDateFormat in the default locale, building a new formatter
 * for each call, and gives the current time in seconds or milliseconds.
 */
package com.dalretia.base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    const val FORMAT_SHORT = "yyyy-MM-dd"

    /**
     * The request timestamp, in seconds (also read as the property DateUtils.curTime).
     */
    fun getCurTime(): Long = System.currentTimeMillis() / 1000

    /**
     * Same value as getCurTime(), truncated to whole seconds; for example, 5999 ms gives 5.
     */
    val curTime: Long
        @JvmName("curTimeValue") get() = getCurTime()

    fun getCurMillTime(): Long = System.currentTimeMillis()

    fun getNow(format: String): String = format(Date(), format)

    fun format(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

    /**
     * Throws ParseException when the text does not match the format.
     */
    fun parse(date: String, format: String): Date = SimpleDateFormat(format, Locale.getDefault()).parse(date)!!

    fun stringToDate(date: String, format: String): Date = parse(date, format)

    /**
     * The date `days` days from today.
     */
    fun getFeatureDay(days: Int, format: String): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, days)
        return format(calendar.time, format)
    }

    /**
     * Round-trips through text, so anything finer than the format is dropped; with FORMAT_SHORT,
     * the result is midnight local time of that day.
     */
    fun longToDate(millis: Long, format: String): Date = parse(longToString(millis, format), format)

    fun longToString(millis: Long, format: String): String = format(Date(millis), format)

    fun convertTimeToString(millis: Long, format: String): String = longToString(millis, format)
}
