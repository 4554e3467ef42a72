package com.zalmeno.ss.digital_tests.nav

import android.os.Parcel
import android.os.Parcelable
import com.zalmeno.ss.digital_tests.data.ResultIdentifiers

/**
 * Extra data to pass or receive when navigating to a digital certificate.
 *
 * @property identifiers The identifiers of the result data.
 * @property testName The name of the test.
 * @property notificationId The notification identifier that triggered the navigation.
 */
data class DigitalCertificateNavExtras(
    val identifiers: ResultIdentifiers,
    val testName: String?,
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
        // Identifiers go first and are read back by ResultIdentifiers.CREATOR, so the field order
        // here must match createFromParcel.
        identifiers.writeToParcel(out, flags)
        out.writeString(testName)
        out.writeString(notificationId)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalCertificateNavExtras> {
            override fun createFromParcel(parcel: Parcel): DigitalCertificateNavExtras {
                // Both strings may be null, so they are read without a non-null check.
                return DigitalCertificateNavExtras(
                    ResultIdentifiers.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DigitalCertificateNavExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}
