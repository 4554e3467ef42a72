/*
 * Carries an optional title as a Parcelable so it can travel between screens; writeToParcel stores
 * the single nullable string, and CREATOR reads it back, so a null title stays null.
 */
package com.zalmeno.ss.survey

import android.os.Parcel
import android.os.Parcelable

data class SurveyNavExtras(
    val title: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }
    companion object CREATOR : Parcelable.Creator<SurveyNavExtras> {
        override fun createFromParcel(parcel: Parcel): SurveyNavExtras = SurveyNavExtras(parcel.readString())
        override fun newArray(size: Int): Array<SurveyNavExtras?> = arrayOfNulls(size)
    }
}
