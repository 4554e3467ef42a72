/*
 * Bundles four string labels of a submitted test result so they can pass through an Android
 * Parcel, written and read in declaration order.
 */
package com.zalmeno.ss.digital_tests.data

import android.os.Parcel
import android.os.Parcelable

data class ResultIdentifiers(
    val course: String,
    val courseName: String,
    val testName: String,
    val submittedTime: String
) : Parcelable {

    private class ResultIdentifiersCreator : Parcelable.Creator<ResultIdentifiers> {
        override fun createFromParcel(parcel: Parcel): ResultIdentifiers {
            // Each read must find a non-null string, because a null makes the !! throw
            // NullPointerException.
            return ResultIdentifiers(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResultIdentifiers?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultIdentifiers> = ResultIdentifiersCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * The order must match the creator's reads: course, courseName, testName, submittedTime.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(course)
            writeString(courseName)
            writeString(testName)
            writeString(submittedTime)
        }
    }
}
