/*
 * Flattens a section into a Parcel field by field. ItemLayoutModel and each TileModel are nested
 * through their own writeToParcel and CREATOR. createFromParcel reads in exactly the write order,
 * so any change must be made on both sides.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

/**
 * A section of a home screen or sub-menu and its tiles. The tile count is written before the
 * tiles so that createFromParcel reads exactly that many back.
 */
data class SectionModel(
    val id: String,
    val columnCount: Int,
    val itemLayoutModel: ItemLayoutModel,
    val order: Int,
    val sectionData: SectionDataModel,
    val sectionType: String,
    val tileModels: List<TileModel>,
    val title: String,
    val isHidden: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(columnCount)
        // Written inline with no length or marker. ItemLayoutModel.CREATOR must consume exactly
        // what this wrote, or every later read shifts.
        itemLayoutModel.writeToParcel(parcel, flags)
        parcel.writeInt(order)
        // Only the url of SectionDataModel is stored, and the model is rebuilt from that one
        // string.
        parcel.writeString(sectionData.url)
        parcel.writeString(sectionType)
        parcel.writeInt(tileModels.size)
        tileModels.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
        // The Boolean is stored as an Int: true is written as 1, and on reading any nonzero value
        // counts as true.
        parcel.writeInt(if (isHidden) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionModel> = object : Parcelable.Creator<SectionModel> {
            override fun createFromParcel(parcel: Parcel) = SectionModel(
                parcel.readString()!!,
                parcel.readInt(),
                ItemLayoutModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                SectionDataModel(parcel.readString()!!),
                parcel.readString()!!,
                List(parcel.readInt()) { TileModel.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SectionModel?>(size)
        }
    }
}
