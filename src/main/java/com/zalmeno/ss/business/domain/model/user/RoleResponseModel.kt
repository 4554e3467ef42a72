/*
 * Holds a role's age group, email flag, id, name, colour and push channel, and parcels it for
 * Android. writeToParcel and the private constructor must keep the same field order, with
 * emailOptional second as an Int of 1 or 0.
 */
package com.zalmeno.ss.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class RoleResponseModel(
    val ageGroup: String,
    val emailOptional: Boolean,
    val id: String,
    val name: String,
    val colour: String,
    val pushChannel: String
): Parcelable {

    /**
     * Every string is read with !!, so a null written for any field fails here with a
     * NullPointerException.
     */
    private constructor(parcel: Parcel) :
            this(parcel.readString()!!,
            parcel.readInt()!=0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ageGroup)
        parcel.writeInt((if (emailOptional) 1 else 0))
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(colour)
        parcel.writeString(pushChannel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoleResponseModel> {
        override fun createFromParcel(parcel: Parcel): RoleResponseModel {
            return RoleResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<RoleResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoleResponseModel> = Creator()
    }
}
