/*
 * Checks ResetPasswordUseCase against the stub server through the real Retrofit stack. One account
 * is registered, then a reset is requested for a known and an unknown address, and the single
 * state of each flow is checked. No database is opened. The login mapper gets a reflective proxy
 * ResultDao that throws on any call, so a register or reset that reached result storage would
 * surface as an error.
 */
package com.zalmeno.ss.business.usecases.user

import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.ResetPasswordRequestModel
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.datasource.network.baseUrl
import com.zalmeno.ss.framework.datasource.network.implementation.user.UserRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper
import app.valnetor.data.ResultDao
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ResetPasswordUseCaseTest {

    /**
     * Built before api so that ss.server is already set and the stub is listening when the client
     * below is created.
     */
    private val server = ReplacementServer()

    private val api = Retrofit.Builder()
        .baseUrl(baseUrl("https://portal.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
        .create(UserApi::class.java)

    // Reset and register answer no results, so the login mapper never reads the result DAO.
    private val resultDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResultDao::class.java)) { _, _, _ ->
        error("no results expected")
    } as ResultDao

    private val network = UserNetworkDataSourceImpl(
        UserRetrofitServiceImpl(api, LoginResponseNetworkMapper(resultDao), RefreshTokenMapper())
    )

    private val event = object : StateEvent {
        override fun errorInfo() = "Unable to reset the password."
        override fun eventName() = "ResetPasswordEvent"
        override fun isLoading() = true
    }

    /**
     * Only the server needs closing: this clears ss.server, stops the process and deletes its data
     * folder.
     */
    @After
    fun stop() = server.close()

    @Test
    fun onlyAKnownAccountIsSentTheResetMail() = runBlocking {
        // Only Ann is registered, which is what makes the second address below unknown to the
        // stub.
        network.register(RegisterRequestModel("Ann", "ann@school.example", "secret"))
        val useCase = ResetPasswordUseCase(network)

        // single() throws unless the flow emits exactly one state, so each reset is also held to a
        // single result.
        val sent = useCase.resetPassword(ResetPasswordRequestModel("ann@school.example"), event).single()
        val unknown = useCase.resetPassword(ResetPasswordRequestModel("bob@school.example"), event).single()

        // The known address gets the check-your-email message; the unknown one must get an Error
        // typed message with the credentials text.
        assertEquals("Please check your email to reset your password.", sent.stateMessage!!.response.message)
        assertTrue(unknown.stateMessage!!.response.messageType is MessageType.Error)
        assertEquals(
            "Invalid email or username. Please check your credentials and try again.",
            unknown.stateMessage!!.response.message
        )
    }
}
