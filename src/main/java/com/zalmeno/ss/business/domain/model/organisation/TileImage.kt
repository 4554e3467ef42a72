/*
 * Parcels a picked tile image as two nullable strings, id then imageUrl, and reads them back in
 * that order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

/**
 * An image a user picked for a customised tile.
 */
data class TileImage(
    val id: String?,
    val imageUrl: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileImage> = object : Parcelable.Creator<TileImage> {
            // No null checks are needed here: both fields are nullable, so a null written by
            // writeString comes back as null.
            override fun createFromParcel(parcel: Parcel) = TileImage(parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TileImage?>(size)
        }
    }
}
