package com.zalmeno.ss.galnorio.api

import com.zalmeno.ss.galnorio.api.models.BeginTrackerRequest
import com.zalmeno.ss.galnorio.api.models.BeginTrackerResponse
import com.zalmeno.ss.galnorio.api.models.ExpireTrackerRequest
import com.zalmeno.ss.galnorio.api.models.ExpireTrackerResponse
import com.zalmeno.ss.galnorio.api.models.UpdateLocationRequest
import com.zalmeno.ss.galnorio.api.models.UpdateLocationResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The travel tracker service. Every call posts to the service's base address; the request's
 * operation field says what is asked.
 */
interface TrackerApi {
    @POST(".")
    suspend fun beginTracker(@Body beginTrackerRequest: BeginTrackerRequest): Response<BeginTrackerResponse>

    @POST(".")
    suspend fun expireTracker(@Body updateTrackerRequest: ExpireTrackerRequest): Response<ExpireTrackerResponse>

    @POST(".")
    suspend fun updateLocation(@Body updateLocationRequest: UpdateLocationRequest): Response<UpdateLocationResponse>
}
