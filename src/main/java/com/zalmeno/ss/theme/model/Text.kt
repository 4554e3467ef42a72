/*
 * Groups the primary, secondary, toolbar and header text colour strings and parcels them as four
 * strings in that order.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Text colours
 */
data class Text(
    val primaryColor: String,
    val secondaryColor: String,
    val toolbarColor: String,
    val headerColor: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(primaryColor)
        out.writeString(secondaryColor)
        out.writeString(toolbarColor)
        out.writeString(headerColor)
    }
    companion object CREATOR : Parcelable.Creator<Text> {
        override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
        /**
         * The arguments are evaluated left to right, so the four reads map back to the fields in
         * write order; a null string throws via !!.
         */
        override fun createFromParcel(parcel: Parcel): Text =
            Text(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }
}
