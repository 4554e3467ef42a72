/*
 * Holds an alert's path fields as a Parcelable generated by @Parcelize, and can build them from
 * the string extras in a Bundle.
 */
package com.zalmeno.ss.alerts.models

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertPathData(
  val path: String,
  val link: String,
  val code: String,
  val url: String,
  val id: String,
  val notificationId: String?,
  val organisationCode: String,
  val header: String,
  val courseGroupKey: String,
  val courseCode: String
): Parcelable {
  companion object {
    /**
     * The organisation and course keys are snake_case, unlike the property names. Each missing key
     * becomes an empty string, so notificationId is "" here rather than the null that
     * defaultAlertsPathModel uses.
     */
    fun fromIntentExtras(extras: Bundle): AlertPathData {
      return AlertPathData(
        path = extras.getString("path") ?: "",
        link = extras.getString("link") ?: "",
        code = extras.getString("code") ?: "",
        url = extras.getString("url") ?: "",
        id = extras.getString("id") ?: "",
        notificationId = extras.getString("notificationId") ?: "",
        organisationCode = extras.getString("organisation_code") ?: "",
        header = extras.getString("header") ?: "",
        courseGroupKey = extras.getString("course_group_key") ?: "",
        courseCode = extras.getString("course_code") ?: ""
      )
    }
  }
}
