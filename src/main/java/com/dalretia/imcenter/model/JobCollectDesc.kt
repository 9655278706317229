/*
 * Holds a job summary that Android components can pass between them as a Parcelable. writeToParcel
 * flattens the eight fields into a Parcel, and CREATOR rebuilds an instance through the Parcel
 * constructor, so both sides must keep the same field order and types.
 */
package com.dalretia.imcenter.model

import android.os.Parcel
import android.os.Parcelable

data class JobCollectDesc(val job_name : String,
                          val salary_low : String,
                          val salary_high: String,
                          val salary_unit :String,
                          val job_id:String,
                          val pca : String,
                          val end_type : Int,
                          val salary_unit_str:String
):Parcelable{

    /**
     * Reads the values in exactly the order writeToParcel writes them, with the Int end_type
     * seventh; moving a field on either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(job_name)
        parcel.writeString(salary_low)
        parcel.writeString(salary_high)
        parcel.writeString(salary_unit)
        parcel.writeString(job_id)
        parcel.writeString(pca)
        parcel.writeInt(end_type)
        parcel.writeString(salary_unit_str)
    }

    /**
     * Zero marks that no file descriptors are contained.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobCollectDesc> {
        override fun createFromParcel(parcel: Parcel): JobCollectDesc {
            return JobCollectDesc(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<JobCollectDesc?> {
            return arrayOfNulls(size)
        }
    }
}
