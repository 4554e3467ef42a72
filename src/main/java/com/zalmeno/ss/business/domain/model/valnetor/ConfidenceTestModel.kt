/*
 * Carries one confidence-test question with its true/false answer, explanation and image name, and
 * makes it Parcelable by hand so Android can write it to a Parcel and rebuild it. writeToParcel
 * and createFromParcel must handle the fields in the same order.
 */
package com.zalmeno.ss.business.domain.model.valnetor

import android.os.Parcel
import android.os.Parcelable

data class ConfidenceTestModel(
    val answer: Boolean?,
    val explanationText: String?,
    val imageName: String?,
    val questionText: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean: a presence flag, followed by the value when present
        if (answer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (answer) 1 else 0)
        }
        parcel.writeString(explanationText)
        parcel.writeString(imageName)
        parcel.writeString(questionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfidenceTestModel> {
        override fun createFromParcel(parcel: Parcel): ConfidenceTestModel {
            // Reads the presence flag first: 0 gives null; any other value makes the next int the
            // boolean. So true travels as 1,1, false as 1,0 and null as a single 0.
            return ConfidenceTestModel(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ConfidenceTestModel?> {
            return arrayOfNulls(size)
        }
    }
}
