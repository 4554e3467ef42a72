/*
 * Holds the content of an app update prompt and lets it travel through an Android Parcel, for
 * example as a navigation argument. The Parcel constructor reads seven strings in the same order
 * writeToParcel writes them, and CREATOR is the static hook the framework uses to rebuild
 * instances.
 */
package com.zalmeno.ss.app_update.model

import android.os.Parcel
import android.os.Parcelable

data class AppUpdate(
        val updateAvailability: AppUpdateAvailability,
        val version: String,
        val storeUrl: String,
        val imageUrl: String,
        val headerText: String,
        val bodyText: String,
        val buttonText: String
) : Parcelable {
    /**
     * Fields must be read in exactly the write order. A null string throws on the non-null
     * assertion, and an unknown enum name makes valueOf throw.
     */
    constructor(source: Parcel) : this(
            AppUpdateAvailability.valueOf(source.readString()!!),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
            dest: Parcel,
            flags: Int
    ) {
        // The enum travels as its constant name and is restored with valueOf.
        dest.writeString(updateAvailability.name)
        dest.writeString(version)
        dest.writeString(storeUrl)
        dest.writeString(imageUrl)
        dest.writeString(headerText)
        dest.writeString(bodyText)
        dest.writeString(buttonText)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AppUpdate> = object : Parcelable.Creator<AppUpdate> {
            override fun createFromParcel(source: Parcel): AppUpdate = AppUpdate(source)
            override fun newArray(size: Int): Array<AppUpdate?> = arrayOfNulls(size)
        }
    }
}
