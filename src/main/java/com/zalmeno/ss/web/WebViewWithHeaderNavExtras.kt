/*
 * Carries a required main URL and header URL, plus a nullable title, header title and notification
 * id, between screens as a Parcelable. The parcel order matches the constructor order: url,
 * headerUrl, title, headerTitle, notificationId. Both writeToParcel and createFromParcel rely on
 * this order. Equality and hashing use all five fields.
 */
package com.zalmeno.ss.web

import android.os.Parcel
import android.os.Parcelable

class WebViewWithHeaderNavExtras(
        val url: String,
        val headerUrl: String,
        val title: String?,
        val headerTitle: String?,
        val notificationId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(headerUrl)
        parcel.writeString(title)
        parcel.writeString(headerTitle)
        parcel.writeString(notificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebViewWithHeaderNavExtras) return false
        if (url != other.url) return false
        if (headerUrl != other.headerUrl) return false
        if (title != other.title) return false
        if (headerTitle != other.headerTitle) return false
        if (notificationId != other.notificationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Both URLs are non-null, so they hash directly, while each nullable field adds 0 when
        // null, folded in with the multiply-by-31 step.
        var result = url.hashCode()
        result = 31 * result + headerUrl.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (headerTitle?.hashCode() ?: 0)
        result = 31 * result + (notificationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WebViewWithHeaderNavExtras(url=$url, headerUrl=$headerUrl, title=$title, headerTitle=$headerTitle, notificationId=$notificationId)"
    }

    companion object CREATOR : Parcelable.Creator<WebViewWithHeaderNavExtras> {
        override fun createFromParcel(parcel: Parcel): WebViewWithHeaderNavExtras {
            // The first two strings are asserted non-null with !!, so a parcel missing either URL
            // throws a NullPointerException instead of building an instance.
            return WebViewWithHeaderNavExtras(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WebViewWithHeaderNavExtras?> {
            return arrayOfNulls(size)
        }
    }
}
