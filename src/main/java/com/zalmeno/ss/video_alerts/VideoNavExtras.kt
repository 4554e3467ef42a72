/*
 * Carries a required id plus a nullable title and notification id between screens as a Parcelable.
 * Fields are written and read in the order id, title, notificationId, so changing one side without
 * the other swaps values. Equality and hashing use all three fields.
 */
package com.zalmeno.ss.video_alerts

import android.os.Parcel
import android.os.Parcelable

class VideoNavExtras(
        val id: String,
        val title: String?,
        val notificationId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(notificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoNavExtras) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (notificationId != other.notificationId) return false

        return true
    }

    override fun hashCode(): Int {
        // The id is non-null, so its hash is taken directly, while each nullable field adds 0 when
        // null.
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (notificationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoNavExtras(id=$id, title=$title, notificationId=$notificationId)"
    }

    companion object CREATOR : Parcelable.Creator<VideoNavExtras> {
        override fun createFromParcel(parcel: Parcel): VideoNavExtras {
            // The constructor needs a non-null id, so a null first string in the parcel throws a
            // NullPointerException at the !! assertion.
            return VideoNavExtras(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoNavExtras?> {
            return arrayOfNulls(size)
        }
    }
}
