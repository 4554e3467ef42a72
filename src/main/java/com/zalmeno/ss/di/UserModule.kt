/*
 * Assembles the user and account graph for Hilt at application level. Storage runs from RoomDb to
 * UserDao, through UserDaoServiceImpl with LoginResponseCacheMapper, and into
 * UserCacheDataSourceImpl. Networking runs from the unqualified Retrofit, whose OkHttp client
 * carries CustomInterceptor, to UserApi, then UserRetrofitServiceImpl with the login and
 * refresh-token mappers, then UserNetworkDataSourceImpl. Those two data sources and UserFactory
 * feed the use cases packed into UserUseCases. The two mappers that take ResultDao depend on a
 * ResultDao binding from another module, and because no provider is scoped, each injection
 * rebuilds the objects it needs.
 */
package com.zalmeno.ss.di

import com.google.gson.Gson
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.user.UserCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.user.SchoolFactory
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.usecases.user.AddSchoolToNetworkUserUseCase
import com.zalmeno.ss.business.usecases.user.CacheAppUserUseCase
import com.zalmeno.ss.business.usecases.user.CreateAccountAndCacheLoginResponseUseCase
import com.zalmeno.ss.business.usecases.user.GetLoginResponseModelAndAppUserFromCacheUseCase
import com.zalmeno.ss.business.usecases.user.GetUserAuthorizationTokenFromCacheUseCase
import com.zalmeno.ss.business.usecases.user.GetUserFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.business.usecases.user.LoginWithCodeAndCacheLoginResponseUseCase
import com.zalmeno.ss.business.usecases.user.PostLoginDetailsAndCacheUserResponseUseCase
import com.zalmeno.ss.business.usecases.user.RefreshUserTokensAndCacheResponseUseCase
import com.zalmeno.ss.business.usecases.user.RemoveSchoolFromNetworkUserUseCase
import com.zalmeno.ss.business.usecases.user.ResetPasswordUseCase
import com.zalmeno.ss.business.usecases.user.UpdateAppUserAndCustomisedTilesUseCase
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.user.UserDaoService
import com.zalmeno.ss.framework.datasource.cache.database.UserDao
import com.zalmeno.ss.framework.datasource.cache.implementation.user.UserDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.datasource.network.implementation.user.UserRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.ss.framework.datasource.network.mappers.user.AddSchoolToUserMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper
import com.zalmeno.ss.framework.datasource.network.mappers.user.RegisterResponseNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import app.valnetor.data.ResultDao
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import usercache.UserCacheDataSourceHolder
import usercache.UserUseCases

@InstallIn(SingletonComponent::class)
@Module
object UserModule {

    /**
     * All thirteen entries are built from one shared cacheDataSource and one shared
     * userNetworkDataSource, so everything in a given UserUseCases works through the same pair of
     * instances. ResetPassword, AddSchoolToNetworkUser and RemoveSchoolFromNetworkUser get only
     * the network side. The token lookup, the login-response lookup, the holder, CacheAppUser and
     * UpdateAppUserAndCustomisedTiles get only the cache side. The five entries that take factory
     * all receive the same UserFactory.
     */
    @Provides
    fun provideUserInteractors(
        cacheDataSource: UserCacheDataSource,
        userNetworkDataSource: UserNetworkDataSource,
        userFactory: UserFactory
    ): UserUseCases {
        return UserUseCases(
            getLoginResponseModelAndAppUserFromCache = GetLoginResponseModelAndAppUserFromCacheUseCase(cacheDataSource),
            userCacheDataSourceHolder = UserCacheDataSourceHolder(cacheDataSource),
            postLoginDetailsAndCacheUserResponse = PostLoginDetailsAndCacheUserResponseUseCase(
                cacheDataSource = cacheDataSource,
                networkDataSource = userNetworkDataSource,
                factory = userFactory
            ),
            createAccountAndCacheLoginResponse = CreateAccountAndCacheLoginResponseUseCase(
                cacheDataSource = cacheDataSource,
                networkDataSource = userNetworkDataSource,
                factory = userFactory
            ),
            resetPassword = ResetPasswordUseCase(
                networkDataSource = userNetworkDataSource
            ),

            getUserAuthorizationTokenFromCache = GetUserAuthorizationTokenFromCacheUseCase(
                cacheDataSource
            ),
            getUserFromNetworkAndInsertToCache = GetUserFromNetworkAndInsertToCacheUseCase(
                cacheDataSource = cacheDataSource,
                networkDataSource = userNetworkDataSource
            ),
            refreshUserTokensAndCacheResponse = RefreshUserTokensAndCacheResponseUseCase(
                cacheDataSource = cacheDataSource,
                userNetworkDataSource = userNetworkDataSource
            ),
            loginWithCodeAndCacheLoginResponse = LoginWithCodeAndCacheLoginResponseUseCase(
                cacheDataSource = cacheDataSource,
                networkDataSource = userNetworkDataSource,
                factory = userFactory
            ),
            addSchoolToNetworkUser = AddSchoolToNetworkUserUseCase(
                networkDataSource = userNetworkDataSource
            ),
            removeSchoolFromNetworkUser = RemoveSchoolFromNetworkUserUseCase(
                networkDataSource = userNetworkDataSource
            ),
            cacheAppUser = CacheAppUserUseCase(
                cacheDataSource = cacheDataSource,
                factory = userFactory
            ),
            updateAppUserAndCustomisedTiles = UpdateAppUserAndCustomisedTilesUseCase(
                cacheDataSource = cacheDataSource,
                factory = userFactory
            )
        )
    }

    @Provides
    fun provideUserDao(roomDb: RoomDb): UserDao {
        // Like the RalreLia DAO, this one is taken from the injected RoomDb.
        return roomDb.userDao()
    }

    @Provides
    fun provideUserRetrofitService(retrofit: Retrofit): UserApi {
        // Despite its name, this provider binds UserApi by its return type. It asks for the
        // unqualified Retrofit, so it uses the client with CustomInterceptor rather than the
        // RalreLia Retrofit.
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    fun provideUserRetrofitBuilderGson(gsonBuilder: Gson, customInterceptor: CustomInterceptor): Retrofit {
        // Being unqualified, this is the Retrofit that every plain Retrofit request resolves to,
        // here UserApi and DeleteUserApi. Because it is unscoped, each of those gets its own
        // Retrofit and its own OkHttpClient. The interceptor is added with addInterceptor, so it
        // sees each call as the application issues it, before OkHttp's own redirect and retry
        // handling.
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://portal.example/api/"))
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .client(
                OkHttpClient.Builder().run {
                    addInterceptor(customInterceptor)
                    build()
                }
            )
            .build()
    }

    @Provides
    fun provideUserDaoService(
        UserDao: UserDao,
        loginresponseCacheMapper: LoginResponseCacheMapper
    ): UserDaoService {
        // Named arguments pass the DAO and the LoginResponseCacheMapper, which comes from
        // provideLoginCacheMapper below.
        return UserDaoServiceImpl(
            dao = UserDao,
            mapper = loginresponseCacheMapper
        )
    }

    @Provides
    fun provideUserCacheDataSource(
        UserDaoService: UserDaoService
    ): UserCacheDataSource {
        // The cache data source reaches storage only through the UserDaoService interface.
        // Changing the implementation returned here therefore changes storage for every
        // cache-using entry in UserUseCases.
        return UserCacheDataSourceImpl(UserDaoService)
    }

    @Provides
    fun provideUserApiService(
        userApi: UserApi,
        loginResponseNetworkMapper: LoginResponseNetworkMapper,
        refreshTokenMapper: RefreshTokenMapper
    ): UserRetrofitService {
        // Arguments are positional, so their order must match UserRetrofitServiceImpl's
        // constructor. The two mappers come from provideLoginNetworkMapper and
        // provideRefreshTokenMapper in this module.
        return UserRetrofitServiceImpl(
            userApi,
            loginResponseNetworkMapper,
            refreshTokenMapper
        )
    }

    @Provides
    fun provideSendUserToServerDataSource(
        userRetrofitService: UserRetrofitService,
    ): UserNetworkDataSource {
        // Dagger binds this by its return type, so the provider's name plays no part when
        // UserNetworkDataSource is resolved for the use cases above.
        return UserNetworkDataSourceImpl(
            userRetrofitService = userRetrofitService
        )
    }

    @Provides
    fun provideLoginNetworkMapper(
        resultsDao: ResultDao
    ): LoginResponseNetworkMapper {
        // This mapper needs ResultDao, so the module depends on a ResultDao binding in
        // SingletonComponent. AddSchoolToUserMapper below has the same requirement.
        return LoginResponseNetworkMapper(
            resultsDao = resultsDao
        )
    }

    @Provides
    fun provideLoginCacheMapper(): LoginResponseCacheMapper {
        return LoginResponseCacheMapper()
    }

    @Provides
    fun provideRegisterNetworkMapper(): RegisterResponseNetworkMapper {
        return RegisterResponseNetworkMapper()
    }

    /**
     * UserFactory and SchoolFactory are also requested directly by ViewModelModule's factory
     * provider, separately from UserUseCases.
     */
    @Provides
    fun provideUserFactory(): UserFactory {
        return UserFactory()
    }

    @Provides
    fun provideRefreshTokenMapper(): RefreshTokenMapper {
        return RefreshTokenMapper()
    }

    @Provides
    fun provideSchoolFactory(): SchoolFactory {
        return SchoolFactory()
    }

    @Provides
    fun provideAddSchoolToUserMapper(
        resultsDao: ResultDao
    ): AddSchoolToUserMapper {
        return AddSchoolToUserMapper(
            resultsDao = resultsDao
        )
    }

    @Provides
    fun provideDeleteUserRetrofitService(retrofit: Retrofit): DeleteUserApi {
        // DeleteUserApi shares the unqualified Retrofit binding with UserApi, so it gets the same
        // base URL, Gson converter and CustomInterceptor, but through a separately built Retrofit
        // instance.
        return retrofit.create(DeleteUserApi::class.java)
    }

}
