/*
 * Pairs a payload data model with a type string. writeToParcel writes the nested payload first and
 * the type after it, and Creator reads them back in that order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class MetaDataModel(
    val payloadDataModel: PayloadDataModel,
    val type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The payload is written inline through its own writeToParcel, with no length or marker,
        // so the type string is only reached once the payload has been read in full.
        payloadDataModel.writeToParcel(parcel, flags)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MetaDataModel> {
        override fun createFromParcel(parcel: Parcel): MetaDataModel {
            // type is unwrapped with !!, so a null string there throws.
            return MetaDataModel(
                PayloadDataModel.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MetaDataModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaDataModel> = Creator()
    }

}
