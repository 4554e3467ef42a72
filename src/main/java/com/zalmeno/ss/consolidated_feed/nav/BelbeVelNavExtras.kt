/*
 * Carries an optional title through a Parcel: writeToParcel writes the one nullable string and
 * ExtrasCreator reads it back in the same order.
 */
package com.zalmeno.ss.consolidated_feed.nav

import android.os.Parcel
import android.os.Parcelable

data class BelbeVelNavExtras(
    val title: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BelbeVelNavExtras> = ExtrasCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    class ExtrasCreator : Parcelable.Creator<BelbeVelNavExtras> {
        override fun createFromParcel(parcel: Parcel): BelbeVelNavExtras = BelbeVelNavExtras(parcel.readString())

        override fun newArray(size: Int): Array<BelbeVelNavExtras?> = arrayOfNulls(size)

    }
}
