/*
 * Retrofit declarations for posting form submissions, either forwarded or normal for an
 * organisation and role, or to a support endpoint. Each call returns a bodiless Response, so
 * callers judge the outcome by its status.
 */
package com.zalmeno.ss.form

import com.zalmeno.ss.form.model.FormSubmissionDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FormApi {
    /**
     * The path, role and key parameters carry defaults that apply whenever a caller omits them, so
     * only the body is required.
     */
    @POST("forms/{organisationCode}/submissions/forwarding")
    suspend fun forwardForm(
        @Path("organisationCode") organisationCode: String = "SSSCO",
        @Query("roleId") roleId: String = "123",
        @Query("apiKey") apiKey: String = "YOUR_API_KEY",
        @Body dto: FormSubmissionDto,
    ): Response<Void>

    @POST("forms/{organisationCode}/submissions")
    suspend fun submitForm(
        @Path("organisationCode") organisationCode: String = "SSSCO",
        @Query("roleId") roleId: String = "123",
        @Query("apiKey") apiKey: String = "YOUR_API_KEY",
        @Body dto: FormSubmissionDto,
    ): Response<Void>

    @POST("forms/submissions/support")
    suspend fun submitTechnicalSupportForm(
        @Query("apiKey") apiKey: String = "YOUR_API_KEY",
        @Body dto: FormSubmissionDto,
    ): Response<Void>
}
