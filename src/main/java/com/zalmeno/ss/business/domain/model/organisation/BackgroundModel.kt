/*
 * Carries a background's gradient flag and two color strings across Android Parcels, so
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class BackgroundModel(
    val isGradient: Boolean,
    val mainColor: String,
    val secondaryColor: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundModel> = object : Parcelable.Creator<BackgroundModel> {
            // The Boolean travels as an Int (1 or 0), so any nonzero value reads back as true, and
            // a null string fails the !! assertion.
            override fun createFromParcel(parcel: Parcel) = BackgroundModel(
                isGradient = parcel.readInt() != 0,
                mainColor = parcel.readString()!!,
                secondaryColor = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BackgroundModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isGradient) 1 else 0)
        dest.writeString(mainColor)
        dest.writeString(secondaryColor)
    }
}
