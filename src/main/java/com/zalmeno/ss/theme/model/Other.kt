/*
 * Holds miscellaneous colour strings: answer-correct and answer-wrong colours, default white,
 * black and red, and a primary divider colour. They are parcelled as six strings in declaration
 * order.
 */
package com.zalmeno.ss.theme.model

import android.os.Parcel
import android.os.Parcelable

data class Other(
    val answerCorrect: String,
    val answerWrong: String,
    val defaultWhite: String,
    val defaultBlack: String,
    @JvmField
    val defaultRed: String,
    val dividerPrimary: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(answerCorrect)
        out.writeString(answerWrong)
        out.writeString(defaultWhite)
        out.writeString(defaultBlack)
        out.writeString(defaultRed)
        out.writeString(dividerPrimary)
    }
    companion object CREATOR : Parcelable.Creator<Other> {
        override fun newArray(size: Int): Array<Other?> = arrayOfNulls(size)
        /**
         * Reads the six strings in the order writeToParcel wrote them, so answerCorrect comes
         * first and dividerPrimary last; any null string makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel): Other = Other(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }
}
