/*
 * Holds the mutable list of chosen date options for "days".
 */
package com.dalretia.job.popup

data class ItemInfoList(val list: MutableList<ItemInfo> = mutableListOf())
