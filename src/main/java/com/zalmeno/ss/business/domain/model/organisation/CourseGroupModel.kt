/*
 * Parcels a course group in three parts: the course count, each course inline through
 * CourseModel's own writer, then the name and the key. createFromParcel rebuilds the courses
 * before it reads the two strings.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class CourseGroupModel(
    val courses: List<CourseModel>,
    val name: String,
    val courseGroupKey: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseGroupModel> = object : Parcelable.Creator<CourseGroupModel> {
            override fun createFromParcel(parcel: Parcel): CourseGroupModel {
                val courses = mutableListOf<CourseModel>()

                // The count is read once, when the range is built. With 0 courses the loop is
                // skipped, and the name is read next.
                for (i in 0 until parcel.readInt())
                    courses.add(CourseModel.CREATOR.createFromParcel(parcel))

                return CourseGroupModel(
                    courses = courses,
                    name = parcel.readString()!!,
                    courseGroupKey = parcel.readString()!!
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CourseGroupModel?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(courses.size)

        for (course in courses)
            // Courses have no length prefix, so CourseModel's reader must consume exactly what its
            // writer emits, or the name and key are read from the wrong position.
            course.writeToParcel(dest, flags)

        dest.writeString(name)
        dest.writeString(courseGroupKey)
    }
}
