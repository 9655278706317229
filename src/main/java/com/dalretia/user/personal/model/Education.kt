/*
 * Holds one education entry and makes it Parcelable by hand. writeToParcel writes school with
 * writeValue, then the four strings in declaration order. The Parcel constructor reads them back
 * in that same order. CREATOR is the companion that Parcelable requires for rebuilding instances
 * and arrays of them.
 */
package com.dalretia.user.personal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 教育信息 (resume_info's education); a null school means none is filled in yet. Handed to
 * EducationEditActivity as the "info" extra.
 */
data class Education(
    var school: Int? = null,
    var region_name: String? = "",
    var begin: String? = "",
    var end: String? = "",
    var major: String? = ""
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly. A field added in only one place shifts
     * every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue keeps null apart from 0, where writeInt could not carry null at all.
        // readValue then returns null, which as? Int keeps as null.
        parcel.writeValue(school)
        parcel.writeString(region_name)
        parcel.writeString(begin)
        parcel.writeString(end)
        parcel.writeString(major)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education = Education(parcel)

        override fun newArray(size: Int): Array<Education?> = arrayOfNulls(size)
    }
}
