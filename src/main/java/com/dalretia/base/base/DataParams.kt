/*
 * Groups one job-related string constant, spread_from, under a nested object.
 */
package com.dalretia.base.base

object DataParams {

    object Job {
        //推广来源的字段
        val spread_from = "spread_from"
    }

}
