/*
 * Holds notification id strings under the Gson key notificationIds and makes them Parcelable.
 * writeToParcel writes just the list and CREATOR reads it back the same way, so both must change
 * together.
 */
package com.zalmeno.ss.alerts.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationIdsDto(
  @SerializedName("notificationIds")
  @Expose
  val notificationIds: List<String>
): Parcelable {
  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeStringList(notificationIds)
  }

  companion object CREATOR : Parcelable.Creator<NotificationIdsDto> {
    override fun createFromParcel(parcel: Parcel): NotificationIdsDto {
      return NotificationIdsDto(
        parcel.createStringArrayList()
      )
    }

    override fun newArray(size: Int): Array<NotificationIdsDto?> {
      return arrayOfNulls(size)
    }
  }
}
