/*
 * Holds a background's main and secondary colour strings and a gradient flag. They are parcelled
 * in field order as two strings, then an int.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Background colors
 */
data class Background(
    val mainColor: String,
    @JvmField
    val secondaryColor: String,
    val isGradient: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mainColor)
        out.writeString(secondaryColor)
        // isGradient is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        out.writeInt(if (isGradient) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<Background> {
        override fun newArray(size: Int): Array<Background?> = arrayOfNulls(size)
        /**
         * Reads in the order writeToParcel wrote; the !! throws if either colour string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Background =
            Background(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
    }
}
