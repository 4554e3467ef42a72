/*
 * Holds three interface colour strings and parcels them as three consecutive strings. The Parcel
 * constructor reads them back in the order writeToParcel writes them: accent, primary, secondary.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class InterfaceModel(
    val accentColor: String,
    val primaryColor: String,
    val secondaryColor: String
) : Parcelable {
    /**
     * If the parcel holds a null string here, the !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accentColor)
        parcel.writeString(primaryColor)
        parcel.writeString(secondaryColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterfaceModel> {
        override fun createFromParcel(parcel: Parcel): InterfaceModel {
            return InterfaceModel(parcel)
        }

        override fun newArray(size: Int): Array<InterfaceModel?> {
            return arrayOfNulls(size)
        }
    }
}
