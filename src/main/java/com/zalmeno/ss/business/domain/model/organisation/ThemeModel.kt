package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

/**
 * A layout payload's theme: background, interface colours, text colours and component styles.
 * The four parts are written to a parcel in this order and read back in the same order.
 */
data class ThemeModel(
    val backgroundModel: BackgroundModel,
    val interfaceModel: InterfaceModel,
    val textModel: TextModel,
    val interfaceStylingModel: InterfaceStylingModel
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        backgroundModel.writeToParcel(parcel, flags)
        interfaceModel.writeToParcel(parcel, flags)
        textModel.writeToParcel(parcel, flags)
        interfaceStylingModel.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeModel> = object : Parcelable.Creator<ThemeModel> {
            override fun createFromParcel(parcel: Parcel) = ThemeModel(
                BackgroundModel.CREATOR.createFromParcel(parcel),
                InterfaceModel.CREATOR.createFromParcel(parcel),
                TextModel.CREATOR.createFromParcel(parcel),
                InterfaceStylingModel.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ThemeModel?>(size)
        }
    }
}
