/*
 * Holds one result record (course, module, role, organisation, score and submission fields) and
 * lets Android pass it between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor reads them back in that same order, so the
 * two must change together. The CREATOR field exposes a Creator that rebuilds instances from a
 * Parcel and builds arrays of them.
 */
package com.zalmeno.ss.business.domain.model.user

import android.os.Parcel
import android.os.Parcelable

data class ResultResponseModel(
    val certificateScore: String,
    val certificateUrl: String,
    val course: String,
    val courseName: String,
    val module: String,
    val moduleName: String,
    val roleName: String,
    val roleColour: String,
    val organisationName: String,
    val organisationCode: String,
    val score: Int,
    val submitTime: String,
    val submittedName: String,
    val userId: String,
    val questionUrl: String,
    val testName: String,
    val isCPD: Boolean
) : Parcelable {

    /**
     * Each string is read with !!, so a null string in the parcel throws a NullPointerException.
     * The eleventh value is read as an Int into score, and the last Int becomes isCPD, where any
     * non-zero value means true.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()!=0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificateScore)
        parcel.writeString(certificateUrl)
        parcel.writeString(course)
        parcel.writeString(courseName)
        parcel.writeString(module)
        parcel.writeString(moduleName)
        parcel.writeString(roleName)
        parcel.writeString(roleColour)
        parcel.writeString(organisationName)
        parcel.writeString(organisationCode)
        parcel.writeInt(score)
        parcel.writeString(submitTime)
        parcel.writeString(submittedName)
        parcel.writeString(userId)
        parcel.writeString(questionUrl)
        parcel.writeString(testName)
        // The Boolean is stored as 1 or 0, because the constructor decodes this Int with != 0.
        parcel.writeInt((if (isCPD) 1 else 0))
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ResultResponseModel> {
        override fun createFromParcel(parcel: Parcel): ResultResponseModel {
            return ResultResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<ResultResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultResponseModel> = Creator()
    }
}
