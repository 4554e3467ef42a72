/*
 * Groups the primary, secondary and accent interface colour strings and parcels them as three
 * strings in that order.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Interface colours
 */
data class Interface(
    @JvmField
    val primaryColor: String,
    val secondaryColor: String,
    @JvmField
    val accentColor: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryColor)
        out.writeString(secondaryColor)
        out.writeString(accentColor)
    }

    companion object CREATOR : Parcelable.Creator<Interface> {
        /**
         * Must read in the write order of primary, secondary, then accent; because every field is
         * non-null, a null string throws via !!.
         */
        override fun createFromParcel(parcel: Parcel): Interface =
            Interface(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<Interface?> = arrayOfNulls(size)
    }
}
