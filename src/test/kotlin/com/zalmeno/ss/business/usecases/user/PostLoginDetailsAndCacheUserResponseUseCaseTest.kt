/*
 * Runs the login use case end to end against the local stub server. A real Retrofit UserApi feeds
 * UserRetrofitServiceImpl and UserNetworkDataSourceImpl, and an in-memory Room database backs both
 * the result DAO that the login mapper reads and the user cache. Each test first registers an
 * account through the network data source. It then collects the use case's flow into a list and
 * checks the emitted states and what the cache holds. The server and database are built per test
 * instance and closed after each test.
 */
package com.zalmeno.ss.business.usecases.user

import androidx.room.Room
import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.data.cache.implementation.user.UserCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.state.MessageType
import com.zalmeno.ss.business.domain.state.StateEvent
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.implementation.user.UserDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class PostLoginDetailsAndCacheUserResponseUseCaseTest {

    /**
     * Declared before api, so its constructor has already started the stub process and set the
     * ss.server system property when the Retrofit client below is built, because Kotlin runs
     * property initialisers in declaration order.
     */
    private val server = ReplacementServer()

    /**
     * The in-memory database gives every test instance empty tables. The same database supplies
     * the result DAO for the network mapper and the user DAO for the cache, so both sides of the
     * use case share it.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java).build()

    // As UserModule builds it: AppModule's lenient Gson over the user service's base URL.
    private val api = Retrofit.Builder()
        .baseUrl(baseUrl("https://portal.example/api/"))
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .build()
        .create(UserApi::class.java)

    private val network = UserNetworkDataSourceImpl(
        UserRetrofitServiceImpl(api, LoginResponseNetworkMapper(db.resultDao()), RefreshTokenMapper())
    )

    private val cache = UserCacheDataSourceImpl(UserDaoServiceImpl(db.userDao(), LoginResponseCacheMapper()))

    private val event = object : StateEvent {
        override fun errorInfo() = "Login failed."
        override fun eventName() = "LoginEvent"
        override fun isLoading() = true
    }

    private val useCase = PostLoginDetailsAndCacheUserResponseUseCase(cache, network, UserFactory())

    @After
    fun stop() {
        // Closing the in-memory database discards its rows. Closing the server clears ss.server,
        // stops the stub process and deletes its data folder, so no state carries into the next
        // test.
        db.close()
        server.close()
    }

    @Test
    fun registeredUserLogsInAndTheSessionIsCached() = runBlocking {
        // Registration goes straight through the network data source rather than a use case, only
        // so that the account exists on the stub before the login under test.
        network.register(RegisterRequestModel("Ann", "ann@school.example", "secret"))

        val states = useCase.loginAndCache(LoginRequestModel("ann@school.example", "secret"), event).toList()

        // A successful login must emit exactly two states. The first carries the network login
        // response with the app user and a non-empty access token. The second carries the success
        // message and the combined login and app-user model.
        assertEquals(2, states.size)
        val login = states[0]!!.data!!.userModel!!
        assertEquals("ann@school.example", login.appUser!!.email)
        assertTrue(login.accessToken.isNotEmpty())
        assertTrue(states[1]!!.stateMessage!!.response.messageType is MessageType.Success)
        assertEquals("Ann", states[1]!!.data!!.loginAndAppUserModel!!.appUser.name)
        // LoginFragment then hands the user to UserViewModel.setAppUser, which caches it beside the session.
        CacheAppUserUseCase(cache, UserFactory()).cacheAppUser(login.appUser!!, event).toList()
        // The cached entry is read under key "1"; it must hold both the session token from the
        // login and the app user cached after it.
        val cached = cache.get("1")!!
        assertEquals(login.accessToken, cached.loginResponseModel.accessToken)
        assertEquals("ann@school.example", cached.appUser.email)
    }

    @Test
    fun wrongPasswordGivesOneErrorAndCachesNothing() = runBlocking {
        network.register(RegisterRequestModel("Ann", "ann@school.example", "secret"))

        val states = useCase.loginAndCache(LoginRequestModel("ann@school.example", "wrong"), event).toList()

        // A rejected login emits one state only, with no data and an Error message whose text must
        // match exactly.
        assertEquals(1, states.size)
        assertNull(states[0]!!.data)
        assertTrue(states[0]!!.stateMessage!!.response.messageType is MessageType.Error)
        assertEquals("Wrong e-mail or password", states[0]!!.stateMessage!!.response.message)
        // Reading key "1" again shows that the failed login wrote nothing to the cache.
        assertNull(cache.get("1"))
    }
}
