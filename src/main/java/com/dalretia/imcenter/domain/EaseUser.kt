/*
 * A chat contact built on EMContact, adding an avatar and a lazily filled initial letter; equality
 * and hashing use the username alone.
 */
package com.dalretia.imcenter.domain

import com.hyphenate.chat.EMContact
import com.dalretia.imcenter.EaseCommonUtils

class EaseUser(username: String?) : EMContact() {
    /**
     * user's initial letter
     */
    var initialLetter:String? = null
        get() {
            if (field == null) {
                // On a null read, calls EaseCommonUtils.setUserInitialLetter with this user, then
                // returns whatever the field holds afterwards.
                EaseCommonUtils.setUserInitialLetter(this)
            }
            return field
        }
    var avatar: String? = ""
    init {
        this.username = username
    }

    override fun hashCode(): Int {
        // Matches equals: users with the same username get the same hash.
        return 17 * username.hashCode()
    }

    override fun equals(obj: Any?): Boolean {
        return if(obj is EaseUser && username == obj.username) true else false
    }

    override fun toString(): String {
        return (if (nick == null) username else nick)
    }
}
