/*
 * Holds a shared preference key for stored search history.
 */
package com.dalretia.job

object JobConstant {
    const val SP_SEARCH_HISTORY = "search_history"
}
