/*
 * Checks how GenericApiResponse.create sorts Retrofit responses and exceptions into success, empty
 * and error results, and what each one carries. Expected values are compared with assertEquals, so
 * ApiSuccessResponse and ApiErrorResponse must be equal by content.
 */
package com.zalmeno.ss.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

/** How LiveDataCallAdapter's results are sorted into success, empty and error. */
class GenericApiResponseTest {

    @Test
    fun aBodyIsASuccessAndNoBodyOr204IsEmpty() {
        assertEquals(ApiSuccessResponse("school"), GenericApiResponse.create(Response.success("school")))
        assertTrue(GenericApiResponse.create(Response.success<String>(null)) is ApiEmptyResponse)
        // A 204 is expected to be empty even though a non-null body is passed, so the status code
        // outranks the body.
        assertTrue(GenericApiResponse.create(Response.success(204, "ignored")) is ApiEmptyResponse)
    }

    @Test
    fun anErrorCarriesItsBodyOrElseTheHttpMessage() {
        val json = "application/json".toMediaType()
        assertEquals(
            ApiErrorResponse<String>("{\"error\":\"bad pin\"}"),
            GenericApiResponse.create(Response.error<String>(400, "{\"error\":\"bad pin\"}".toResponseBody(json)))
        )
        // Built from a raw okhttp response so the status message can be set; the error body is
        // empty, so the error text is expected to fall back to that message.
        val empty = Response.error<String>(
            "".toResponseBody(json),
            okhttp3.Response.Builder().code(503).message("Service Unavailable").protocol(okhttp3.Protocol.HTTP_1_1)
                .request(okhttp3.Request.Builder().url("http://localhost/").build()).build()
        )
        assertEquals(ApiErrorResponse<String>("Service Unavailable"), GenericApiResponse.create(empty))
        assertEquals(ApiErrorResponse<String>("timeout"), GenericApiResponse.create(IOException("timeout")))
        // An exception with no message is expected to give the fixed text "unknown error".
        assertEquals(ApiErrorResponse<String>("unknown error"), GenericApiResponse.create(IOException()))
    }
}
