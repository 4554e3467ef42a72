/*
 * Holds the corner radii for one UI component, both defaulting to 5. The inner radius is optional
 * and is parcelled behind a 0/1 presence flag.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

data class ComponentStyle(
    @JvmField
    val cornerRadius: Int = 5,
    val innerCornerRadius: Int? = 5
) : Parcelable {
    /**
     * Falls back to cornerRadius when no inner radius is set; for example, ComponentStyle(8, null)
     * gives 8.
     */
    fun getEffectiveInnerCornerRadius(): Int {
        return innerCornerRadius ?: cornerRadius
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(cornerRadius)
        // A leading flag marks whether the optional inner radius follows
        if (innerCornerRadius == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(innerCornerRadius)
        }
    }

    companion object CREATOR : Parcelable.Creator<ComponentStyle> {
        /**
         * Reads cornerRadius, then the flag. A flag of 0 yields null without reading further;
         * otherwise the next int is the inner radius, which mirrors writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ComponentStyle =
            ComponentStyle(parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())

        override fun newArray(size: Int): Array<ComponentStyle?> = arrayOfNulls(size)
    }
}
