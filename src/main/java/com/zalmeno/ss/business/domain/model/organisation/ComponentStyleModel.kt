/*
 * Carries two optional corner radii across Android Parcels, with a presence flag before each value
 * so that null survives the round trip. The reader must take flags and values in the order the
 * writer emits them.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class ComponentStyleModel(
    val cornerRadius: Int?,
    val innerCornerRadius: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentStyleModel> = object : Parcelable.Creator<ComponentStyleModel> {
            // The flag is read first, and the value is read only when the flag is nonzero. A null
            // cornerRadius takes one Int, while a radius of 8 takes two: 1, then 8.
            override fun createFromParcel(parcel: Parcel) = ComponentStyleModel(
                cornerRadius = if (parcel.readInt() == 0) null else parcel.readInt(),
                innerCornerRadius = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ComponentStyleModel?>(size)
        }
    }

    override fun describeContents() = 0

    // Each nullable value is preceded by a flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (cornerRadius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cornerRadius)
        }

        if (innerCornerRadius == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(innerCornerRadius)
        }
    }
}
