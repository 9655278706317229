/*
 * Holds one filter group: a title, its option list and a type flag.
 */
package com.dalretia.job.popup

data class ItemFilter(val title:String,var list:MutableList<ItemInfo> = mutableListOf(),val type:Int = 0) {

}
