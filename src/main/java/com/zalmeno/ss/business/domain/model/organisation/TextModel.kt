/*
 * Moves a theme's four text colour strings across a Parcel in a fixed order and rebuilds them
 * through CREATOR.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

/**
 * Text colours of a theme, as raw colour strings.
 */
data class TextModel(
    val primaryTextColor: String,
    val secondaryTextColor: String,
    val toolbarTextColor: String,
    val headerTextColor: String
) : Parcelable {

    /**
     * Keep these writes in the order createFromParcel reads them; ThemeModel also calls these
     * methods inline inside its own parcel, so this order shapes that layout too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryTextColor)
        parcel.writeString(secondaryTextColor)
        parcel.writeString(toolbarTextColor)
        parcel.writeString(headerTextColor)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextModel> = object : Parcelable.Creator<TextModel> {
            override fun createFromParcel(parcel: Parcel) = TextModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<TextModel?>(size)
        }
    }
}
