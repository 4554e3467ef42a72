/*
 * Carries a course tile's title, image URL and background colour across a Bundle. The creator
 * reads the strings back in the order writeToParcel writes them, so both must change together.
 */
package com.zalmeno.ss.framework.presentation.courses.adapters

import android.os.Parcel
import android.os.Parcelable

class ParcelableCourseData(
    val title: String,
    val imageUrl: String?,
    val backgroundColor: String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(imageUrl)
        out.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableCourseData> = CourseDataCreator()
    }

    class CourseDataCreator: Parcelable.Creator<ParcelableCourseData> {

        override fun createFromParcel(parcel: Parcel): ParcelableCourseData {
            return ParcelableCourseData(
                parcel.readString() as String,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableCourseData?> {
            return arrayOfNulls(size)
        }
    }
}
