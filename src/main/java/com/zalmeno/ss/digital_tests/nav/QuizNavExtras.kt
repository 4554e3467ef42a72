package com.zalmeno.ss.digital_tests.nav

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra data to send to a quiz screen when navigating.
 *
 * @property url The URL where the quiz can be found.
 * @property title The title of the quiz.
 * @property notificationId The notification identifier that triggered this navigation.
 */
data class QuizNavExtras(
    val url: String,
    val title: String?,
    val notificationId: String?
) : Parcelable {

    /**
     * @inheritDoc
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * @inheritDoc
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match createFromParcel: url, then title, then notificationId.
        out.writeString(url)
        out.writeString(title)
        out.writeString(notificationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizNavExtras> {
            override fun createFromParcel(parcel: Parcel): QuizNavExtras {
                // Only url is asserted non-null, while title and notificationId may come back
                // null, as their types allow.
                return QuizNavExtras(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<QuizNavExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}
