/*
 * Declares one city-data conversion entry point that takes an Android Context.
 */
package com.dalretia.base.utils

import android.content.Context

object JsonToSqlUtils {
    fun cityJsonToSql(context: Context) {
    }
}
