/*
 * Checks user-entered text (phone, password, Chinese name, WeChat ID, real name, email) against
 * anchored regular expressions and masks the middle of a string. Each validator returns false for
 * null or empty input before matching.
 */
package com.dalretia.base.utils

import android.text.TextUtils

import java.util.regex.Pattern

import kotlin.text.Regex

object RegexpUtil {

    fun isPhoneLegal(str: String?): Boolean {
        if (TextUtils.isEmpty(str)) {
            return false
        }
        // Exactly 11 digits starting with 1: "13800000000" passes, while "+8613800000000" fails.
        val p = Pattern.compile("^(1)\\d{10}\$")
        val m = p.matcher(str)
        return m.matches()
    }

    fun isPassLegal(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        // Length 6–12, rejecting strings made solely of digits, solely lowercase, solely
        // uppercase, or solely other characters.
        val p =
            Pattern.compile("^(?![0-9]+$)(?![a-z]+$)(?![A-Z]+$)(?!([^(0-9a-zA-Z)])+$).{6,12}$")
        // Lowercasing first means "ABCDEF" is judged all-lowercase and rejected.
        val m = p.matcher(str.toLowerCase())
        return m.matches()
    }

    //对部分字符串进行****处理
    fun hideString(str: String?): String {
        if (str == null || str.isEmpty()) {
            return ""
        }
        // Keeps the first 3 and last 4 characters, so "13812345678" becomes "138****5678"; input
        // shorter than 7 characters doesn't match and is returned unchanged.
        val p = "^(.{3}).*(.{4})$"
        return str.replace(Regex(p), "$1****$2")
    }

    //判断是否是汉字
    fun isHanZiLegal(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        // 2 to 10 characters, each within the CJK range U+4E00–U+9FA5.
        val p = Pattern.compile("^([\\u4e00-\\u9fa5]){2,10}$")
        val m = p.matcher(str)
        return m.matches()
    }

    //微信号验证
    fun isWechatLegal(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        // 6–20 characters drawn only from lowercase letters, digits and the listed symbols, so any
        // uppercase letter fails.
        val p = Pattern.compile("^([a-z0-9\\.\\@\\!\\#\\$\\%\\^\\&\\*\\(\\)]){6,20}$")
        val m = p.matcher(str)
        return m.matches()
    }

    /**
     * 实名认证的姓名 2个及以上中文(可含·)或者英文字母和空格
     */
    fun isRealName(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        // Either two or more CJK characters or middle dots, or one or more ASCII letters and
        // whitespace; a name mixing both kinds fails.
        val p = Pattern.compile("(^([\\u4e00-\\u9fa5\\·]){2,}$)|(^([A-Za-z\\s])+\$)")
        val m = p.matcher(str)
        return m.matches()
    }

    //邮箱验证
    fun isEmail(str: String?): Boolean {
        if (str == null || str.isEmpty()) {
            return false
        }
        // matches() demands the whole string fit: dot-separated local runs, "@", then one or more
        // dotted labels and a final label.
        val p = Pattern.compile("[\\w!#\$%&'*+/=?^_`{|}~-]+" +
                "(?:\\.[\\w!#\$%&'*+/=?^_`{|}~-]+)*@" +
                "(?:[\\w](?:[\\w-]*[\\w])?\\.)+" +
                "[\\w](?:[\\w-]*[\\w])?")
        val m = p.matcher(str)
        return m.matches()
    }

}
