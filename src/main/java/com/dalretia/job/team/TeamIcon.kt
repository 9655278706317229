/*
 * Pairs a nullable icon string with a type that defaults to zero.
 */
package com.dalretia.job.team

data class TeamIcon(val icon:String?,val type:Int = 0)
