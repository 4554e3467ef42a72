/*
 * Carries an optional tracker title between screens as a Parcelable; a null title survives the
 * round trip because writeString and readString both accept null.
 */
package com.zalmeno.ss.galnorio.nav

import android.os.Parcel
import android.os.Parcelable

/**
 * Navigation extras holding the tracker title.
 *
 * @param title title to display
 */
data class TrackerNavExtras(
  val title: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrackerNavExtras> = TrackerNavExtrasCreator()
  }
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeString(title)
  }

  class TrackerNavExtrasCreator : Parcelable.Creator<TrackerNavExtras> {
    /**
     * Reads back the single string written in writeToParcel, so any field added later must be
     * written and read in the same order.
     */
    override fun createFromParcel(parcel: Parcel) = TrackerNavExtras(parcel.readString())

    override fun newArray(size: Int): Array<TrackerNavExtras?> = arrayOfNulls(size)
  }
}
