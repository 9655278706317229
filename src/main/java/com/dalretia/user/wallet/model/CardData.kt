/*
 * Bank-card record that Android components pass to each other as a Parcelable, with a masked
 * display form of the card number.
 */
package com.dalretia.user.wallet.model

import android.os.Parcel
import android.os.Parcelable

import com.dalretia.base.utils.RegexpUtil

data class CardData(

    var add_time: String? = "",
    var card: String? = "",
    var card_id: Int? = null,
    var name: String? = "",
    var nick_name: String? = "",
    var type: Int? = 0

) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them, and readValue keeps a null
     * card_id or type null instead of turning it into 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    /**
     * A null card is treated as an empty string before it goes to RegexpUtil.hideString.
     */
    fun cardName(): String {
        val cardNo = card ?: ""
        return RegexpUtil.hideString(cardNo)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(add_time)
        parcel.writeString(card)
        parcel.writeValue(card_id)
        parcel.writeString(name)
        parcel.writeString(nick_name)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild CardData from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CardData> {
        override fun createFromParcel(parcel: Parcel): CardData {
            return CardData(parcel)
        }

        override fun newArray(size: Int): Array<CardData?> {
            return arrayOfNulls(size)
        }
    }
}
