/*
 * Input filter that limits a money field to two decimal places: a dot typed into an empty field
 * becomes "0.", and returning null keeps the typed text.
 */
package com.dalretia.user.wallet.view

import android.text.InputFilter
import android.text.Spanned

class LengthFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        //如果首位输入点，变为0.
        if (dest.isEmpty() && source == ".") return "0."
        //用于存储小数点后的数字位数
        var len = 0
        //根据小数点分割dest字符串,split("\\.")获取所有子字符串数组
        val arr = dest.toString().split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // With dest "12.34", typing at dstart 3 gives 5-3=2, so it is refused; at dstart 2 it
        // gives 3 and is accepted.
        if (arr.size > 1) {
            len = arr[1].length
            //小数点后已有两位且光标位于小数部分时，拒绝输入
            if (len == 2 && dest.length - dstart < 3) return ""
        }
        return null
    }
}
