/*
 * Base class for request objects that flattens its fields into a key-sorted map ready for sending.
 * toMap reads the declared fields of the runtime class by reflection and trims string values. It
 * then stamps the current time and adds the SN computed from the map so far.
 */
package com.dalretia.base.base

import com.dalretia.base.utils.DateUtils
import com.dalretia.base.utils.EncodeUtils
import java.util.TreeMap

/**
 * @function: Request Base Entity
 */
open class BaseReq(
    var timestamp: Long? = null,
    var SN: String? = null

) {
    // Collects the non-null fields, then adds the current timestamp and the SN signature
    @Synchronized
    fun toMap() =
        TreeMap<String, Any>().apply {
            // declaredFields lists only the runtime class's own fields, so fields inherited from a
            // parent request class are left out.
            this@BaseReq::class.java.declaredFields.forEach {
                it.isAccessible = true
                val name = it.name
                if (name != "serialVersionUID" && name != "\$change"&& name != "timestamp" && name != "SN") {
                    it.get(this@BaseReq)?.let { get ->
                        if (get is String) {
                            put(name, get.trim())
                        } else {
                            put(name, get)
                        }
                    }
                }
            }
            // The timestamp is written back to the object, which is why toMap is synchronized.
            this@BaseReq.timestamp = DateUtils.getCurTime()
            put("timestamp", this@BaseReq.timestamp!!)
            // Here this is the TreeMap, so the SN is computed over every entry, timestamp
            // included, before SN itself is added.
            put("SN",EncodeUtils.snEncode(this))
        }
}
