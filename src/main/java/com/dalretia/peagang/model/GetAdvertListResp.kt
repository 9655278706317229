/*
 * Start-up carousel entry that can be passed between Android components as a Parcelable. Fields
 * are written in one fixed order and read back in the same order by the secondary constructor.
 */
package com.dalretia.peagang.model

import android.os.Parcel
import android.os.Parcelable

data class GetAdvertListResp(
    val carousel_id: String?,
    val img: String?,
    val url: String?,
    var ctype: String?,
    val target_id: String?,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly (carousel_id, img, url, ctype, target_id),
     * or two values would silently swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carousel_id)
        parcel.writeString(img)
        parcel.writeString(url)
        parcel.writeString(ctype)
        parcel.writeString(target_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAdvertListResp> {
        override fun createFromParcel(parcel: Parcel): GetAdvertListResp {
            return GetAdvertListResp(parcel)
        }

        override fun newArray(size: Int): Array<GetAdvertListResp?> {
            return arrayOfNulls(size)
        }
    }
}
