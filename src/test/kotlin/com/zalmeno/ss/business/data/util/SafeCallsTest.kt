/*
 * Pins how safeApiCall and safeCacheCall turn a block's value or exception into ApiResult and
 * CacheResult, and how ApiResponseHandler and CacheResponseHandler turn those results into
 * DataState. A non-null success goes to the subclass's handleSuccess; a null success or an error
 * becomes an error state message led by the event's errorInfo.
 */
package com.zalmeno.ss.business.data.util

import com.zalmeno.ss.business.data.cache.CacheResponseHandler
import com.zalmeno.ss.business.data.cache.CacheResult
import com.zalmeno.ss.business.data.network.ApiResponseHandler
import com.zalmeno.ss.business.data.network.ApiResult
import com.zalmeno.ss.business.domain.state.DataState
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.StateEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class SafeCallsTest {

    /**
     * Its errorInfo is the prefix that every error message below is checked against.
     */
    private val event = object : StateEvent {
        override fun errorInfo() = "Could not load."
        override fun eventName() = "LoadEvent"
        override fun isLoading() = true
    }

    @Test
    fun networkFailuresAreMappedByKind() = runBlocking {
        assertEquals(ApiResult.Success("ok"), safeApiCall(Dispatchers.IO) { "ok" })
        // An IOException maps to NetworkError, which carries neither a code nor a message.
        assertEquals(ApiResult.NetworkError, safeApiCall(Dispatchers.IO) { throw IOException("offline") })
        // An HttpException keeps its status code and the raw error body text, unparsed: 401 and
        // the JSON string exactly as sent.
        val http = safeApiCall(Dispatchers.IO) {
            throw HttpException(Response.error<String>(401, "{\"message\":\"Unauthorised\"}".toResponseBody()))
        }
        assertEquals(ApiResult.GenericError(401, "{\"message\":\"Unauthorised\"}"), http)
        // Any other exception gives GenericError with a null code and the exception's message.
        val other = safeApiCall(Dispatchers.IO) { throw IllegalStateException("bad payload") }
        assertEquals(ApiResult.GenericError(null, "bad payload"), other)
    }

    @Test
    fun cacheFailuresBecomeGenericErrors() = runBlocking {
        assertEquals(CacheResult.Success(3L), safeCacheCall(Dispatchers.IO) { 3L })
        // On the cache side there is no code; the exception's message is carried as it is.
        assertEquals(CacheResult.GenericError("no such table"), safeCacheCall(Dispatchers.IO) { throw RuntimeException("no such table") })
    }

    /**
     * handleSuccess uppercases, so an OK result proves that the success path ran.
     */
    private fun apiHandler(result: ApiResult<String?>) = object : ApiResponseHandler<String, String>(result, event) {
        override suspend fun handleSuccess(data: String): DataState<String> = DataState.data(null, data.uppercase(), event)
    }

    @Test
    fun apiHandlerSendsDataToSuccessAndTheRestToErrors() = runBlocking {
        assertEquals("OK", apiHandler(ApiResult.Success("ok")).getResult().data)
        // A Success with null data skips handleSuccess and becomes a message containing Network
        // data is null.
        val empty = apiHandler(ApiResult.Success(null)).getResult()
        assertNull(empty.data)
        assertTrue(empty.stateMessage!!.response.message!!.contains("Network data is null"))
        val failed = apiHandler(ApiResult.GenericError(500, "server down")).getResult()
        assertTrue(failed.stateMessage!!.response.messageType is MessageType.Error)
        // Error text is errorInfo, a blank line, then Reason and the error's message: Could not
        // load. followed by server down; the 500 code does not appear.
        assertEquals("Could not load.\n\nReason: server down", failed.stateMessage!!.response.message)
    }

    @Test
    fun cacheHandlerTreatsNullAsAnError() = runBlocking {
        // A lambda builds a fresh handler for each result, since a handler is given its result
        // when it is constructed.
        val handler = { result: CacheResult<Long?> ->
            object : CacheResponseHandler<Long, Long>(result, event) {
                override suspend fun handleSuccess(resultObj: Long): DataState<Long> = DataState.data(null, resultObj, event)
            }
        }
        assertEquals(7L, handler(CacheResult.Success(7L)).getResult().data)
        assertTrue(handler(CacheResult.Success(null)).getResult().stateMessage!!.response.messageType is MessageType.Error)
        assertEquals("Could not load.\n\nReason: disk full",
            handler(CacheResult.GenericError("disk full")).getResult().stateMessage!!.response.message)
    }
}
