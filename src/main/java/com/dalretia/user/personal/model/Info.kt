/*
 * Holds a user's basic profile as a Parcelable data class. Two read-only properties substitute the
 * placeholder 未填写 for an empty birth or degree. The Parcel constructor reads name, sex and then
 * eight strings in exactly the order writeToParcel writes them. sex goes through writeValue and
 * readValue so that a null value survives the trip.
 */
package com.dalretia.user.personal.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 基本信息 (resume_info's info); handed to BasicEditActivity as the "info" extra.
 */
data class Info(
    var name: String? = "",
    var sex: Int? = 0,
    var birth: String? = "",
    var address: String? = "",
    var degree: String? = "",
    var face: String? = "",
    var email: String? = "",
    var qq: String? = "",
    var wechat: String? = "",
    var mobile: String? = ""
) : Parcelable {

    /**
     * For example, birth null or "" gives 未填写, and birth "1999-01-01" is returned unchanged. The
     * !! is reached only after isNullOrEmpty returned false.
     */
    val birthString: String
        get() = if (birth.isNullOrEmpty()) "未填写" else birth!!

    /**
     * Same rule as birthString: a null or empty degree reads as 未填写, and any other value passes
     * through.
     */
    val degreeString: String
        get() = if (degree.isNullOrEmpty()) "未填写" else degree!!

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // writeValue tags sex with its type so readValue can return null, which a plain writeInt
        // could not encode.
        parcel.writeValue(sex)
        parcel.writeString(birth)
        parcel.writeString(address)
        parcel.writeString(degree)
        parcel.writeString(face)
        parcel.writeString(email)
        parcel.writeString(qq)
        parcel.writeString(wechat)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info = Info(parcel)

        override fun newArray(size: Int): Array<Info?> = arrayOfNulls(size)
    }
}
