/*
 * Declares the Retrofit suspend endpoints for push notifications. They list alerts for a role and
 * organisation, update subscribed topics, mark notifications as seen, and fetch the ids still
 * unseen.
 */
package app.alerts

import com.zalmeno.ss.alerts.api.NotificationIdsDto
import com.zalmeno.ss.alerts.api.TopicsDto
import com.zalmeno.ss.alerts.models.AlertsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface AlertsApi {
    @POST("pushnotifications/list")
    suspend fun fetchAlerts(@Body alertsParams: AlertsListParam?): List<AlertsDto>

    @POST("pushnotifications/topics")
    suspend fun updateTopics(@Body topics: TopicsDto?)

    @PATCH("pushnotifications/seen")
    suspend fun markSeen(@Body notificationIds: NotificationIdsDto?): List<String>

    @GET("pushnotifications/unseen")
    suspend fun fetchUnseenIds(): List<String>
}
