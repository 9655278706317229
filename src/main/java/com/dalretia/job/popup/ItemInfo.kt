/*
 * One filter option: key, label, optional date, and hint type.
 */
package com.dalretia.job.popup

data class ItemInfo(val key: String, val name: String, val time: String? = null, val timeType:Int=-1)
