/*
 * Pairs a countdown's remaining seconds, held as text, with whether it is clickable.
 */
package com.dalretia.user.account.model

data class CountDownTime(
    var time: String, //秒数s
    var enable: Boolean, //是否可点击
)
