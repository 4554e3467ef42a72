/*
 * Carries a survey entry between Android components by flattening it into a Parcel field by field
 * and rebuilding it through CREATOR, which reads the same fields back in the same order.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable
import com.zalmeno.ss.organisation.model.OrganisationDetails

/**
 * A survey link offered to some roles of an organisation.
 */
data class SurveyModel(
    val id: String,
    val roles: List<String>,
    val name: String,
    val link: String,
    val username: String,
    val created_time: String,
    val organisationDetails: OrganisationDetails?
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, since the parcel stores values
     * without names and one moved field shifts every later one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeStringList(roles)
        parcel.writeString(name)
        parcel.writeString(link)
        parcel.writeString(username)
        parcel.writeString(created_time)
        parcel.writeParcelable(organisationDetails, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyModel> = object : Parcelable.Creator<SurveyModel> {
            // The !! asserts hold because writeToParcel only ever writes non-null strings and
            // lists here; organisationDetails alone may be written and read back as null.
            override fun createFromParcel(parcel: Parcel) = SurveyModel(
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(OrganisationDetails::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<SurveyModel?>(size)
        }
    }
}
