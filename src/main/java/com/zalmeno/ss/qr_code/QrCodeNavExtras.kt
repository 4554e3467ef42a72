package com.zalmeno.ss.qr_code

import android.os.Parcel
import android.os.Parcelable

/**
 * Static arguments used to perform navigation between app destinations
 * and parameterise the QR code destination logic for specific flows.
 */
data class QrCodeNavExtras(
    val fromPupil: Boolean,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Encoded as 1 or 0; createFromParcel reads any non-zero int as true, so both sides must
        // keep this one-int layout.
        parcel.writeInt(if (fromPupil) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QrCodeNavExtras> {
        override fun createFromParcel(parcel: Parcel): QrCodeNavExtras {
            return QrCodeNavExtras(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<QrCodeNavExtras?> {
            return arrayOfNulls(size)
        }
    }
}
