package com.dalretia.base.utils

import com.dalretia.base.base.Common
import java.security.MessageDigest

object EncodeUtils {

    /**
     * Lowercase hex MD5 of the UTF-8 bytes.
     */
    fun md5Encode(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /**
     * The request signature: md5 of "k1=v1&k2=v2&...&key=APP_KEY" over the entries sorted by key
     * (SN itself left out).
     */
    fun snEncode(map: Map<String, *>): String {
        val text = map.toSortedMap().filterKeys { it != "SN" }
            .map { "${it.key}=${it.value}" }
            .plus("key=${Common.APP_KEY_WANDOUJOB}")
            .joinToString("&")
        return md5Encode(text)
    }
}
