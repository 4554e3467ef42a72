package com.zalmeno.ss.business.usecases.user

import app.valnetor.data.ResultDao
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.user.AppUserModel
import com.zalmeno.ss.business.domain.model.user.CustomisedDataModel
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModel
import com.zalmeno.ss.business.domain.model.user.LoginResponseModelAndAppUserModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.datasource.network.baseUrl
import com.zalmeno.ss.framework.datasource.network.implementation.user.UserRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PostLoginDetailsAndCacheUserResponseUseCaseTest {

    private val server = ReplacementServer()

    // As UserModule builds it: Gson over the user service's base URL.
    private val api = Retrofit.Builder()
        .baseUrl(baseUrl("https://portal.example/api/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(UserApi::class.java)

    // Results only reach the DAO when the user has some; a new account has none.
    private val resultDao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResultDao::class.java)) { _, _, _ ->
        error("no results expected")
    } as ResultDao

    private val network = UserNetworkDataSourceImpl(
        UserRetrofitServiceImpl(api, LoginResponseNetworkMapper(resultDao), RefreshTokenMapper())
    )

    // The login response the use case hands to the cache, kept as the cache would.
    private val cache = object : UserCacheDataSource {
        var stored: LoginResponseModel? = null
        override suspend fun get(userId: String) = stored?.let { LoginResponseModelAndAppUserModel(it, it.appUser!!) }
        override suspend fun insert(model: LoginResponseModel): Long { stored = model; return 1 }
        override suspend fun insertAppUser(appUser: AppUserModel) = 1L
        override suspend fun updateTokens(accessToken: String, refreshToken: String) = 1
        override suspend fun updateUserAndTiles(appUser: AppUserModel, tiles: List<CustomisedDataModel>) = longArrayOf()
        override suspend fun delete() = 1
    }

    private val event = object : StateEvent {
        override fun errorInfo() = "Login failed."
        override fun eventName() = "LoginEvent"
        override fun isLoading() = true
    }

    private val useCase = PostLoginDetailsAndCacheUserResponseUseCase(cache, network, UserFactory())

    @After
    fun stop() = server.close()

    @Test
    fun registeredUserLogsInAndTheSessionIsCached() = runBlocking {
        network.register(RegisterRequestModel("Ann", "ann@school.example", "secret"))

        val states = useCase.loginAndCache(LoginRequestModel("ann@school.example", "secret"), event).toList()

        assertEquals(2, states.size)
        val login = states[0]!!.data!!.userModel!!
        assertEquals("ann@school.example", login.appUser!!.email)
        assertTrue(login.accessToken.isNotEmpty())
        assertTrue(states[1]!!.stateMessage!!.response.messageType is MessageType.Success)
        assertEquals(login.accessToken, cache.stored!!.accessToken)
        assertEquals("Ann", states[1]!!.data!!.loginAndAppUserModel!!.appUser.name)
    }

    @Test
    fun wrongPasswordGivesOneErrorAndCachesNothing() = runBlocking {
        network.register(RegisterRequestModel("Ann", "ann@school.example", "secret"))

        val states = useCase.loginAndCache(LoginRequestModel("ann@school.example", "wrong"), event).toList()

        assertEquals(1, states.size)
        assertNull(states[0]!!.data)
        assertTrue(states[0]!!.stateMessage!!.response.messageType is MessageType.Error)
        assertNull(cache.stored)
    }
}
