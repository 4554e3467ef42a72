/*
 * Holds one question with its options, type, correct answer and user answer, and passes the
 * answer, text and user answer to ValneTorQuestionBaseItemModel. createFromParcel reads the fields
 * back in writeToParcel's order, and optionSelected is the only mutable field.
 */
package com.zalmeno.ss.business.domain.model.valnetor

import android.os.Parcel
import android.os.Parcelable

data class DigitalQuestionsModel(
    override val answer: String?,
    val options: List<String>?,
    override val questionText: String?,
    val type: String?,
    val userAnswer: String? = "",
    var optionSelected: Pair<String, Int> ?= null
) : ValneTorQuestionBaseItemModel(questionText, answer, userAnswer), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answer)
        parcel.writeStringList(options)
        parcel.writeString(questionText)
        parcel.writeString(type)
        parcel.writeString(userAnswer)
        // Kotlin's Pair implements Serializable, so the selection, or null, can go through Java
        // serialization.
        parcel.writeSerializable(optionSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalQuestionsModel> {
        /**
         * The deserialized object is cast unchecked, so at runtime only the Pair class is checked,
         * not its String and Int types.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DigitalQuestionsModel {
            return DigitalQuestionsModel(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Pair<String, Int>?
            )
        }

        override fun newArray(size: Int): Array<DigitalQuestionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
