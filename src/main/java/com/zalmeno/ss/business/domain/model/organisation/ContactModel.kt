/*
 * Moves a contact record across Android Parcels as eleven strings, in one order shared by
 * writeToParcel and CREATOR. searchableValue is parcelled as stored and is not recomputed on read.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

/**
 * searchableValue defaults to name, title and office joined with no separator: "Ann", "Lead" and
 * "North" give "AnnLeadNorth". The generated copy passes the current value, so copying with a new
 * name keeps the old searchableValue.
 */
data class ContactModel(
    val organisationCode: String,
    val office: String,
    val location: String,
    val title: String,
    val telephone: String,
    val department: String,
    val name: String,
    val imageName: String,
    val email: String,
    val link: String,
    val searchableValue: String = "$name$title$office"
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactModel> = object : Parcelable.Creator<ContactModel> {
            // Fields are matched by position alone. A new field must go at the same place here and
            // in writeToParcel, or every later string shifts into the wrong property.
            override fun createFromParcel(parcel: Parcel) = ContactModel(
                organisationCode = parcel.readString()!!,
                office = parcel.readString()!!,
                location = parcel.readString()!!,
                title = parcel.readString()!!,
                telephone = parcel.readString()!!,
                department = parcel.readString()!!,
                name = parcel.readString()!!,
                imageName = parcel.readString()!!,
                email = parcel.readString()!!,
                link = parcel.readString()!!,
                searchableValue = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ContactModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(organisationCode)
        dest.writeString(office)
        dest.writeString(location)
        dest.writeString(title)
        dest.writeString(telephone)
        dest.writeString(department)
        dest.writeString(name)
        dest.writeString(imageName)
        dest.writeString(email)
        dest.writeString(link)
        dest.writeString(searchableValue)
    }
}
