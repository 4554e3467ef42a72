/*
 * Carries one quiz question's answer, explanation, text and image name between fragments as a
 * Parcelable. writeToParcel and the creator's createFromParcel must handle the fields in the same
 * order: first a presence flag, then the answer, then the three strings.
 */
package com.zalmeno.ss.framework.presentation.quiz

import android.os.Parcel
import android.os.Parcelable

class ParcelableQuestion(
    val answer: Boolean?,
    val explanation: String?,
    val questionText: String?,
    val imageName: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A presence flag precedes the nullable answer
        if (answer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, a false answer writes 1 and then 0, while a null answer writes only the
            // single 0, and reading skips the answer read after it.
            writeInt(if (answer) 1 else 0)
        }
        writeString(explanation)
        writeString(questionText)
        writeString(imageName)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ParcelableQuestion> =
            ParcelableQuestionCreator()
    }

    class ParcelableQuestionCreator() : Parcelable.Creator<ParcelableQuestion> {
        override fun createFromParcel(source: Parcel): ParcelableQuestion = with(source) {
            ParcelableQuestion(
                if (readInt() == 0) null else readInt() != 0,
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelableQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
