package com.zalmeno.ss.business.usecases.user

import androidx.room.Room
import app.board.state.BoardEvent
import com.zalmeno.ss.business.data.cache.implementation.user.UserCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.user.LoginRequestModel
import com.zalmeno.ss.business.domain.model.user.RegisterRequestModel
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.di.AppModule
import com.zalmeno.ss.di.BoardModule
import com.zalmeno.ss.di.DirectoryModule
import com.zalmeno.ss.di.FlowChartModule
import com.zalmeno.ss.di.OrganisationModule
import com.zalmeno.ss.di.UserModule
import com.zalmeno.ss.framework.datasource.cache.implementation.user.UserDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.datasource.network.implementation.user.UserRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper
import kotlinx.coroutines.flow.toList
import org.robolectric.RuntimeEnvironment

/**
 * The app's network as its modules join it, against its own replacement server, on RoomDb in
 * memory: the user use cases over the portal, the interceptor that reads the cached session's token
 * (BaseApplication's component hands it the user use cases), the Retrofits of the backend and the
 * organisation service, and the board, directory and flowchart use cases on them.
 */
class AppNetwork : AutoCloseable {
    /** Started first: the Retrofits take its address. */
    val server = ReplacementServer()

    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDb::class.java).build()

    private val interceptor = CustomInterceptor(RuntimeEnvironment.getApplication())

    val users = UserNetworkDataSourceImpl(
        UserRetrofitServiceImpl(
            UserModule.provideUserRetrofitBuilderGson(AppModule.provideGsonBuilder(), interceptor).create(UserApi::class.java),
            LoginResponseNetworkMapper(db.resultDao()), RefreshTokenMapper()
        )
    )

    val userUseCases = UserModule.provideUserInteractors(
        UserCacheDataSourceImpl(UserDaoServiceImpl(db.userDao(), LoginResponseCacheMapper())), users, UserFactory()
    ).also { interceptor.userUseCases = dagger.Lazy { it } }

    val backend = AppModule.provideInterceptorRetrofitBuilderGson(AppModule.provideGsonBuilder(), interceptor)

    val organisationService = OrganisationModule.provideOrganisationRetrofitBuilder(AppModule.provideGsonBuilder(), interceptor)

    // The formats in the order DateUtil takes them.
    val dateUtil = AppModule.provideDateUtil(
        AppModule.provideDateFormatYYYYMMDDHHMMSS(), AppModule.provideDateFormatYYYYMMDDHHMM(),
        AppModule.provideDateFormatYYYYMMDD(), AppModule.provideDateFormatDDMMYYYY(),
        AppModule.provideDateFormatDDMMMYYYY(), AppModule.provideDateFormatDDMMMMYYYY(),
        AppModule.provideDateFormatEDDMMMYYYHHMM(), AppModule.provideDateFormatEDDMMMYYYY(),
        AppModule.provideDateFormatEDMMMM(), AppModule.provideDateFormatHHMM()
    )

    // As the component joins them: BoardApi and FlowChartApi on the backend, DirectoryApi on the organisation service.
    val boards = BoardModule.provideBoardInteractors(
        BoardModule.provideBoardNetworkDataSource(
            BoardModule.provideRetrofitService(
                BoardModule.provideBoardAPIService(backend), BoardModule.provideBoardNetworkMapper(dateUtil)
            )
        )
    )

    val directory = DirectoryModule.provideDirectoryInteractors(
        DirectoryModule.provideDirectoryNetworkDataSource(
            DirectoryModule.provideRetrofitService(DirectoryModule.provideDirectoryAPIService(organisationService)),
            DirectoryModule.provideDirectoryNetworkMapper()
        )
    )

    val flowcharts = FlowChartModule.provideFlowChartInteractors(
        FlowChartModule.provideFlowChartNetworkDataSource(
            FlowChartModule.provideRetrofitService(FlowChartModule.provideFlowChartAPIService(backend)),
            FlowChartModule.provideFlowChartNetworkMapper()
        )
    )

    /** Registers and logs in as LoginFragment does: the session and then the user go to the cache. */
    suspend fun signIn(name: String) {
        val email = "$name@school.example"
        users.register(RegisterRequestModel(name, email, "secret"))
        val login = userUseCases.postLoginDetailsAndCacheUserResponse
            .loginAndCache(LoginRequestModel(email, "secret"), null).toList()[0]!!.data!!.userModel!!
        userUseCases.cacheAppUser.cacheAppUser(login.appUser!!, BoardEvent.GetBoardsEvent()).toList()
    }

    override fun close() {
        db.close()
        server.close()
    }
}
