package com.zalmeno.ss.digital_tests.nav

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra data to pass to or from digital tests when navigating.
 *
 * @property courseCode The identifier of the course.
 * @property moduleCode The identifier of the module.
 * @property testUrl The URL where the test can be retrieved.
 * @property testName The name of the test.
 * @property courseName The name of the course.
 * @property moduleName The name of the module.
 * @property fromCertificate True to indicate that they came here from the certificate, false
 * otherwise.
 * @property notificationId The identifier of the notification that triggered this navigation.
 */
data class DigitalTestNavExtras(
    val courseCode: String,
    val moduleCode: String,
    val testUrl: String,
    val testName: String,
    val courseName: String,
    val moduleName: String,
    val fromCertificate: Boolean,
    val notificationId: String?
) : Parcelable {

    /**
     * Use this constructor if the test is not linked to a module; the module code, names and
     * certificate flag are left empty.
     */
    constructor(courseCode: String, testUrl: String, notificationId: String?) : this(
        courseCode,
        "",
        testUrl,
        "",
        "",
        "",
        false,
        notificationId
    )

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
        // Writes must stay in this exact order, because createFromParcel reads the fields by
        // position with no keys.
        out.writeString(courseCode)
        out.writeString(moduleCode)
        out.writeString(testUrl)
        out.writeString(testName)
        out.writeString(courseName)
        out.writeString(moduleName)
        // The flag is stored as an int, true as 1 and false as 0, and reading treats any non-zero
        // value as true.
        out.writeInt(if (fromCertificate) 1 else 0)
        out.writeString(notificationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalTestNavExtras> {
            override fun createFromParcel(parcel: Parcel): DigitalTestNavExtras {
                // The six strings come from non-null properties, so the !! checks only fail on a
                // parcel not produced by writeToParcel. Empty strings from the short constructor
                // come back as empty, not null.
                return DigitalTestNavExtras(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DigitalTestNavExtras?> {
                return arrayOfNulls(size)
            }
        }
    }
}
