/*
 * Request body for the alerts list call. Gson writes each nullable field under the JSON key named
 * in its annotation.
 */
package app.alerts

import com.google.gson.annotations.SerializedName

data class AlertsListParam(
        @SerializedName("role")
        val role: String?,

        @SerializedName("organisationCode")
        val organisationCode: String?,

        @SerializedName("parentCode")
        val parentCode: String?
)
