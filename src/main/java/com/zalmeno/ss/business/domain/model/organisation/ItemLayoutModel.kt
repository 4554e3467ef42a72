/*
 * Holds a column count and a column spacing, writes both as ints to a Parcel, and reads them back
 * in the same order through the nested Creator exposed as CREATOR.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class ItemLayoutModel(
    val columnCount: Int,
    val columnSpace: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order matters here: createFromParcel treats the first int as columnCount and the second
        // as columnSpace, so swapping these writes would swap the values on restore.
        parcel.writeInt(columnCount)
        parcel.writeInt(columnSpace)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ItemLayoutModel> {
        override fun createFromParcel(parcel: Parcel): ItemLayoutModel {
            return ItemLayoutModel(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemLayoutModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemLayoutModel> = Creator()
    }

}
