/*
 * Data class holding three string fields, with generated equality and copy.
 */
package com.dalretia.job.home.view.model

data class Distance(val distance_nums:String,val word:String,val work_end_type:String)
