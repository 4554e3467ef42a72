/*
 * Carries four strings for a content item across Android Parcels, written and read in the same
 * fixed order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class ContentItemModel(
    val headerImageUrl: String,
    val role: String,
    val url: String,
    val videoId: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentItemModel> = object : Parcelable.Creator<ContentItemModel> {
            // All four values are plain strings, so swapping two writes would silently swap url
            // and videoId on read. A null read fails the !! assertion.
            override fun createFromParcel(parcel: Parcel) = ContentItemModel(
                headerImageUrl = parcel.readString()!!,
                role = parcel.readString()!!,
                url = parcel.readString()!!,
                videoId = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ContentItemModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerImageUrl)
        dest.writeString(role)
        dest.writeString(url)
        dest.writeString(videoId)
    }
}
