/*
 * Carries a URL, an optional title and notification id, and two flags between screens as a
 * Parcelable. The parcel order is url, title, isOnboarding, isImage, notificationId, which differs
 * from the constructor order. createFromParcel reads into locals in parcel order and then passes
 * them by constructor position. isImage defaults to false when an instance is built in code.
 */
package com.zalmeno.ss.web

import android.os.Parcel
import android.os.Parcelable

class WebViewNavExtras(
        val url: String,
        val title: String?,
        val notificationId: String?,
        val isOnboarding: Boolean,
        val isImage: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        // Booleans travel as ints, 1 for true and 0 for false, and reading treats any non-zero
        // value as true.
        parcel.writeInt(if (isOnboarding) 1 else 0)
        parcel.writeInt(if (isImage) 1 else 0)
        parcel.writeString(notificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewNavExtras) return false
        if (url != other.url) return false
        if (title != other.title) return false
        if (isOnboarding != other.isOnboarding) return false
        if (isImage != other.isImage) return false
        if (notificationId != other.notificationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (if (isOnboarding) 1 else 0)
        result = 31 * result + (if (isImage) 1 else 0)
        result = 31 * result + (notificationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebViewNavExtras(url=$url, title=$title, isOnboarding=$isOnboarding, isImage=$isImage, notificationId=$notificationId)"
    }

    companion object CREATOR : Parcelable.Creator<WebViewNavExtras> {

        override fun createFromParcel(parcel: Parcel): WebViewNavExtras {
            val url = parcel.readString()
            val title = parcel.readString()
            val isOnboarding = parcel.readInt() != 0
            val isImage = parcel.readInt() != 0
            val notificationId = parcel.readString()
            // The constructor needs a non-null url, so a null url in the parcel throws at the !!
            // assertion. notificationId, read last, moves to the third argument here.
            return WebViewNavExtras(url!!, title, notificationId, isOnboarding, isImage)
        }

        override fun newArray(size: Int): Array<WebViewNavExtras?> {
            return arrayOfNulls(size)
        }
    }
}
