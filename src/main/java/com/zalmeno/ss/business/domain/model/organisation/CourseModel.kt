/*
 * Holds a course's display strings, its modules and a full-screen flag, and flattens them into an
 * Android Parcel. writeToParcel and the Parcel constructor must visit the fields in the same
 * order, because the parcel stores no field names.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcel
import android.os.Parcelable

data class CourseModel(
    val color: String,
    val courseCode: String,
    val courseName: String,
    val icon: String,
    val moduleModels: List<ModuleModel>,
    val isFullScreen: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<ModuleModel>().apply {
            // Reads the module count that writeToParcel writes before the modules, then rebuilds
            // that many modules in turn; a count of zero gives an empty list.
            repeat(parcel.readInt()) {
                add(ModuleModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(courseCode)
        parcel.writeString(courseName)
        parcel.writeString(icon)
        parcel.writeInt(moduleModels.size)
        moduleModels.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isFullScreen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CourseModel> {
        override fun createFromParcel(parcel: Parcel): CourseModel {
            return CourseModel(parcel)
        }

        override fun newArray(size: Int): Array<CourseModel?> {
            return arrayOfNulls(size)
        }
    }
}
