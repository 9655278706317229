/*
 * Key-name pair ordered by string comparison of key alone; equality stays reference-based.
 */
package com.dalretia.job.home.view.model

class QuickItem(
val key: String,
val name: String
) : Comparable<QuickItem> {
    override fun compareTo(other: QuickItem): Int {
        return key.compareTo(other.key)
    }
}
