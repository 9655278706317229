package com.dalretia.job.home.view.model

/**
 * 急填的每项总
 *
 */
data class QuickItemList(val list: ArrayList<QuickItem> = arrayListOf())
