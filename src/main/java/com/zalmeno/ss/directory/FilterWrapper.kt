/*
 * Makes a list of filter strings parcelable: writeToParcel writes the list as one string list, and
 * CREATOR reads it back in the same form.
 */
package com.zalmeno.ss.directory

import android.os.Parcel
import android.os.Parcelable

data class FilterWrapper(
    val filters: List<String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(filters)
    }

    companion object CREATOR : Parcelable.Creator<FilterWrapper> {
        override fun createFromParcel(parcel: Parcel): FilterWrapper {
            val filters = parcel.createStringArrayList()
            // A null list in the parcel throws NullPointerException here.
            return FilterWrapper(filters!! as List<String>)
        }

        override fun newArray(size: Int): Array<FilterWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
