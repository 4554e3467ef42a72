/*
 * Carries a nullable title and channel id between screens as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, title then channelId, or each value
 * lands in the other field. Equality, hashing and the string form cover both fields.
 */
package com.zalmeno.ss.video_alerts

import android.os.Parcel
import android.os.Parcelable

class RalreLiaNavExtras(
    val title: String?,
    val channelId: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(channelId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalreLiaNavExtras) return false
        if (title != other.title) return false
        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an instance with both fields null hashes to 0 and equals
        // any other such instance.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (channelId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RalreLiaNavExtras(title=$title, channelId=$channelId)"
    }

    companion object CREATOR : Parcelable.Creator<RalreLiaNavExtras> {
        override fun createFromParcel(parcel: Parcel): RalreLiaNavExtras {
            return RalreLiaNavExtras(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RalreLiaNavExtras?> {
            return arrayOfNulls(size)
        }
    }
}
