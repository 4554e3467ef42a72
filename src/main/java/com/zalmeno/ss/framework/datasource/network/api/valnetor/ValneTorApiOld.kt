/*
 * Handles tests over Retrofit suspend calls: one posts a logged-in user's test result under an
 * organisation and user id, and the other loads questions from a full address chosen per call.
 */
package com.zalmeno.ss.framework.datasource.network.api.valnetor

import com.zalmeno.ss.business.domain.model.valnetor.ValneTorRequestModel
import com.zalmeno.ss.framework.datasource.network.model.valnetor.DigitalTestQuestionDto
import com.zalmeno.ss.framework.datasource.network.model.valnetor.ValneTorResultDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ValneTorApiOld {
    @POST("AppUser/{organisationCode}/{userId}/results")
    suspend fun postLoggedInTestResult(
        @Path("organisationCode") organisationCode: String,
        @Path("userId") userId: String,
        @Body request: ValneTorRequestModel,
    ): ValneTorResultDto

    @GET
    suspend fun getQuestions(
        @Url environmentUrl: String,
    ): DigitalTestQuestionDto
}
