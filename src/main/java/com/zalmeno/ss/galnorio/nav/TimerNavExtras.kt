/*
 * Carries a remaining-time value between screens as a Parcelable, writing it as one long and
 * reading it back through the nested creator in the same order.
 */
package com.zalmeno.ss.galnorio.nav

import android.os.Parcel
import android.os.Parcelable

/**
 * Navigation extras holding the remaining time.
 *
 * @param timeLeft remaining time
 */
data class TimerNavExtras(
  val timeLeft: Long
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TimerNavExtras> = TimerNavExtrasCreator()
  }
  override fun describeContents(): Int = 0

  override fun writeToParcel(
    out: Parcel,
    flags: Int
  ) {
    out.writeLong(timeLeft)
  }

  class TimerNavExtrasCreator : Parcelable.Creator<TimerNavExtras> {
    override fun createFromParcel(parcel: Parcel) = TimerNavExtras(parcel.readLong())

    override fun newArray(size: Int): Array<TimerNavExtras?> = arrayOfNulls(size)
  }
}
