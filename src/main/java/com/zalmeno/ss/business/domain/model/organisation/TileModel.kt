/*
 * Carries a tile's display data and lets it pass through an Android Parcel. writeToParcel writes
 * each field in declaration order, with the two nested models writing themselves inline into the
 * same parcel. Creator.createFromParcel reads them back in that same order, so any change to one
 * method must be matched in the other. parentSectionColumnCount is the only mutable field.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class TileModel(
    val id: String?,
    val title: String,
    val image: String,
    val iconImage: String,
    val backgroundColor: String,
    val textColor: String,
    val metaDataModel: MetaDataModel,
    val itemLayoutModel: ItemLayoutModel,
    val order: Int,
    val isHidden: Boolean,
    var parentSectionColumnCount: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(iconImage)
        dest.writeString(backgroundColor)
        dest.writeString(textColor)
        metaDataModel.writeToParcel(dest, flags)
        itemLayoutModel.writeToParcel(dest, flags)
        dest.writeInt(order)
        // The Boolean is stored as an int, and the reader treats any non-zero value as true.
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(parentSectionColumnCount)
    }

    class Creator : Parcelable.Creator<TileModel> {
        /**
         * Only id may be null here: the next five strings are asserted non-null, so a null written
         * for any of them throws when read back.
         */
        override fun createFromParcel(parcel: Parcel): TileModel {
            return TileModel(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MetaDataModel.CREATOR.createFromParcel(parcel),
                ItemLayoutModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TileModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TileModel> = Creator()
    }
}
