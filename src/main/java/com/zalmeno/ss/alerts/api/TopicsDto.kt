/*
 * Holds topic strings under the Gson key topics and parcels them like NotificationIdsDto.
 * writeToParcel writes one string list and CREATOR rebuilds it, so the two must stay in step.
 */
package com.zalmeno.ss.alerts.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TopicsDto(
  @SerializedName("topics")
  @Expose
  val topics: List<String>
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeStringList(topics)
  }

  companion object CREATOR : Parcelable.Creator<TopicsDto> {
    override fun createFromParcel(parcel: Parcel): TopicsDto {
      return TopicsDto(
        parcel.createStringArrayList(),
      )
    }

    override fun newArray(size: Int): Array<TopicsDto?> {
      return arrayOfNulls(size)
    }
  }
}
