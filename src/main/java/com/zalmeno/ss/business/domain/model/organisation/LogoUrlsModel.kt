/*
 * Carries a logo image URL and a header image URL, writes both as strings to a Parcel, and is
 * rebuilt by Creator reading them in the same order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class LogoUrlsModel(
    val logoImageUrl: String,
    val headerImageUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logoImageUrl)
        parcel.writeString(headerImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LogoUrlsModel> {
        override fun createFromParcel(parcel: Parcel): LogoUrlsModel {
            // Both reads use !!, so a null string in either position makes this throw a
            // NullPointerException rather than return a model.
            return LogoUrlsModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LogoUrlsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogoUrlsModel> = Creator()
    }

}
