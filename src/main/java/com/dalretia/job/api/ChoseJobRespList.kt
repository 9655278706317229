/*
 * Wraps a mutable list of ChoseJobResp items, empty by default.
 */
package com.dalretia.job.api

data class ChoseJobRespList(val list: MutableList<ChoseJobResp> = arrayListOf())
