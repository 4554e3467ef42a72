/*
 * Carries a submenu's optional title and required child menu key between screens as a Parcelable,
 * written and read field by field in one fixed order.
 */
package com.zalmeno.ss.submenu

import android.os.Parcel
import android.os.Parcelable

data class SubMenuNavExtras(
    val title: String?,
    val childMenuKey: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must read in this same order: title first, then childMenuKey.
        parcel.writeString(title)
        parcel.writeString(childMenuKey)
    }

    companion object CREATOR : Parcelable.Creator<SubMenuNavExtras> {
        override fun createFromParcel(parcel: Parcel): SubMenuNavExtras {
            // The !! throws if the parcel yields null for childMenuKey, since that property is
            // non-null.
            return SubMenuNavExtras(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubMenuNavExtras?> {
            return arrayOfNulls(size)
        }
    }
}
