/*
 * Bundles logo URLs, a theme, a list of sections and a role id into one Parcelable. writeToParcel
 * flattens the nested models in a fixed order with no field markers, and Creator rebuilds them by
 * reading in exactly that order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class LayoutPayloadModel(
    val logoUrlsModel: LogoUrlsModel,
    val themeModel: ThemeModel,
    val sectionModels: List<SectionModel>,
    val roleId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        logoUrlsModel.writeToParcel(parcel, flags)
        themeModel.writeToParcel(parcel, flags)
        // The list is written as a size prefix followed by each element. For example, two sections
        // give the int 2 and then two section records, and the reader uses that count to know how
        // many records to consume.
        parcel.writeInt(sectionModels.size)
        sectionModels.forEach {
            it.writeToParcel(parcel, flags)
        }
        // roleId goes last, and on read it is unwrapped with !!, so a null string at this position
        // makes createFromParcel throw.
        parcel.writeString(roleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LayoutPayloadModel> {
        override fun createFromParcel(parcel: Parcel): LayoutPayloadModel {
            return LayoutPayloadModel(
                LogoUrlsModel.CREATOR.createFromParcel(parcel),
                ThemeModel.CREATOR.createFromParcel(parcel),
                mutableListOf<SectionModel>().apply {
                    // parcel.readInt() is evaluated once when the range is built, so the count is
                    // consumed before any section record is read.
                    for (i in 0 until parcel.readInt()) {
                        add(SectionModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LayoutPayloadModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayoutPayloadModel> = Creator()
    }

}
