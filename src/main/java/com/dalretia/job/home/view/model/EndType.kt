/*
 * Data class pairing a description with an end type string.
 */
package com.dalretia.job.home.view.model

data class EndType(val desc:String,val end_type:String)
