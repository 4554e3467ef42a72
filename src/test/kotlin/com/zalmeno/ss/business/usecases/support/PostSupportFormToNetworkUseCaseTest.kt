/*
 * Posts a SupportModel through the support use case to a Retrofit SupportApi built with no
 * converter, then reads the ReplacementServer's state.json to check that the form arrived as named
 * fields. A second test closes the server first and checks the single error state and its message.
 */
package com.zalmeno.ss.business.usecases.support

import com.google.gson.JsonParser
import com.zalmeno.ss.business.data.network.implementation.support.SupportNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.support.SupportModel
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.usecases.user.ReplacementServer
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi
import com.zalmeno.ss.framework.datasource.network.baseUrl
import com.zalmeno.ss.framework.datasource.network.implementation.support.SupportRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import supportstate.SupportStateEvent

@RunWith(RobolectricTestRunner::class)
class PostSupportFormToNetworkUseCaseTest {

    private val server = ReplacementServer()

    // As SupportModule builds it: the form host, no converter (the form post is field-encoded).
    private val api = Retrofit.Builder().baseUrl(baseUrl("https://forms.hubspot.com/")).build().create(SupportApi::class.java)

    private val useCase = PostSupportFormToNetworkUseCase(
        SupportNetworkDataSourceImpl(SupportRetrofitServiceImpl(api, SupportNetworkMapper()))
    )

    /**
     * The asserts below tie the second value to firstname, the fourth to email and the last to
     * TICKET.content.
     */
    private val form = SupportModel("1", "Ann", "Reid", "ann@school.example", "0131", "Hill High", "Parent", "Cannot log in")

    /**
     * The event carries the same form that is posted.
     */
    private val event = SupportStateEvent.CacheToNetwork(form)

    @After
    fun stop() = server.close()

    @Test
    fun formReachesTheFormServiceAsFields() = runBlocking {
        // A successful post emits one state whose message is the generic network success text.
        val states = useCase.postSupportFormToNetwork(form, event).toList()

        assertEquals("Network request successful.", states.single()!!.stateMessage!!.response.message)
        // The server records posts in state.json under its data directory; the first entry of
        // supportForms holds the posted fields.
        val stored = JsonParser.parseString(File(server.data, "state.json").readText())
            .asJsonObject.getAsJsonArray("supportForms")[0].asJsonObject.getAsJsonObject("fields")
        assertEquals("Ann", stored["firstname"].asString)
        assertEquals("ann@school.example", stored["email"].asString)
        assertEquals("Cannot log in", stored["TICKET.content"].asString)
    }

    @Test
    fun unreachableServiceGivesTheNetworkError() = runBlocking {
        // Closing the server before the call makes the post fail.
        server.close()

        val state = useCase.postSupportFormToNetwork(form, event).toList().single()!!

        assertTrue(state.stateMessage!!.response.messageType is MessageType.Error)
        // The message is the error prefix, a blank line, then Reason and Network error, the same
        // shape the response handlers build for other errors.
        assertEquals("Error posting support form to network.\n\nReason: Network error", state.stateMessage!!.response.message)
    }
}
