/*
 * Holds one school entry and lets Android pass it between components as a Parcel. writeToParcel
 * writes seven strings, then the role's own fields, then the status enum's name. The Parcel
 * constructor reads them back in exactly that order, so the two must change together.
 */
package com.zalmeno.ss.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class SchoolModel(
    val imageUrl: String,
    val alternateImageUrl: String,
    val name: String,
    val organisationId: String,
    val organisationCode: String,
    val parentId: String,
    val pinCode: String,
    val role: RoleResponseModel,
    var verificationStatus: VerificationStatus,
) : Parcelable {
    /**
     * Each non-null assertion throws if a string slot reads back null, and valueOf throws if the
     * stored name matches no VerificationStatus constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        RoleResponseModel.CREATOR.createFromParcel(parcel),
        VerificationStatus.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(alternateImageUrl)
        parcel.writeString(name)
        parcel.writeString(organisationId)
        parcel.writeString(organisationCode)
        parcel.writeString(parentId)
        parcel.writeString(pinCode)
        role.writeToParcel(parcel, flags)
        parcel.writeString(verificationStatus.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SchoolModel> {
        override fun createFromParcel(parcel: Parcel): SchoolModel = SchoolModel(parcel)
        override fun newArray(size: Int): Array<SchoolModel?> = arrayOfNulls(size)
    }
}
