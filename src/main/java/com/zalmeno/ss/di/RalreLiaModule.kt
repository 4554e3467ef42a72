/*
 * Assembles the RalreLia feature's object graph for Hilt at application level. The cache side runs
 * from RoomDb to RalreLiaDao, through RalreLiaDaoServiceImpl with its cache mapper, and into
 * RalreLiaCacheDataSourceImpl. The network side runs from the named Retrofit to RalreLiaApi, then
 * RalreLiaRetrofitServiceImpl, then RalreLiaNetworkDataSourceImpl with its network mapper. Both
 * data sources and RalreLiaFactory meet in the VideoAlertPair of use cases. No provider here
 * carries a scope annotation, so Dagger reruns the chain for every injection and builds new
 * objects each time, including a new Retrofit.
 */
package com.zalmeno.ss.di

import com.google.gson.Gson
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.ralrelia.RalreLiaCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.ralrelia.RalreLiaNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.ralrelia.RalreLiaNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.usecases.ralrelia.GetAllVideosFromCacheUseCase
import com.zalmeno.ss.business.usecases.ralrelia.GetVideoListFromNetworkAndInsertToCacheUseCase
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia.RalreLiaDaoService
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao
import com.zalmeno.ss.framework.datasource.cache.implementation.ralrelia.RalreLiaDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi
import com.zalmeno.ss.framework.datasource.network.implementation.ralrelia.RalreLiaRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.ralrelia.RalreLiaNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ralrelia.pair.VideoAlertPair

@InstallIn(SingletonComponent::class)
@Module
object RalreLiaModule {

    /**
     * Both use cases receive the same cacheDataSource object from this one call, so within one
     * VideoAlertPair they work through a single cache data source. A second injection of
     * VideoAlertPair gets its own instance, because nothing here is scoped.
     */
    @Provides
    fun provideRalreLiaInteractors(
        cacheDataSource: RalreLiaCacheDataSource,
        ralreLiaNetworkDataSource: RalreLiaNetworkDataSource,
        ralreLiaFactory: RalreLiaFactory
    ): VideoAlertPair {
        return VideoAlertPair(
            videoAlert = GetVideoListFromNetworkAndInsertToCacheUseCase(
                cacheDataSource = cacheDataSource,
                networkDataSource = ralreLiaNetworkDataSource,
                ralreLiaFactory = ralreLiaFactory
            ),
            videoAlertSettings = GetAllVideosFromCacheUseCase(
                cacheDataSource = cacheDataSource
            )
        )
    }

    @Provides
    fun provideRalreLiaDao(roomDb: RoomDb): RalreLiaDao {
        // The DAO is taken from the injected RoomDb, so this binding exists only where a RoomDb
        // binding is available in SingletonComponent.
        return roomDb.ralreLiaDao()
    }

    /**
     * RalreLiaFactory depends on DateUtil, which must be bound elsewhere in SingletonComponent.
     */
    @Provides
    fun provideRalreLiaFactory(dateUtil: DateUtil): RalreLiaFactory {
        return RalreLiaFactory(dateUtil)
    }

    @Provides
    fun provideRalreLiaAPIService(@Named("ralreLia") retrofit: Retrofit): RalreLiaApi {
        return retrofit.create(RalreLiaApi::class.java)
    }

    // Separate Retrofit instance for the Google APIs host
    @Provides
    @Named("ralreLia")
    fun provideRalreLiaRetrofit(gsonBuilder: Gson): Retrofit {
        // The qualifier on this provider lets it coexist with UserModule's plain Retrofit binding;
        // without it Dagger would report a duplicate binding for Retrofit. No client() is set, so
        // requests go through Retrofit's default OkHttpClient without CustomInterceptor. JSON is
        // converted with the injected Gson.
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://www.googleapis.com"))
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .build()
    }

    @Provides
    fun provideRalreLiaCacheMapper(): RalreLiaCacheMapper {
        return RalreLiaCacheMapper()
    }

    @Provides
    fun provideRalreLiaNetworkMapper(): RalreLiaNetworkMapper {
        return RalreLiaNetworkMapper()
    }

    @Provides
    fun provideRalreLiaDaoService(
        ralreLiaDao: RalreLiaDao,
        ralreLiaCacheMapper: RalreLiaCacheMapper
    ): RalreLiaDaoService {
        // Named arguments bind the DAO and the cache mapper to their constructor parameters
        // regardless of their order.
        return RalreLiaDaoServiceImpl(
            dao = ralreLiaDao,
            mapper = ralreLiaCacheMapper
        )
    }

    @Provides
    fun provideRalreLiaCacheDataSource(
        ralreLiaDaoService: RalreLiaDaoService
    ): RalreLiaCacheDataSource {
        return RalreLiaCacheDataSourceImpl(ralreLiaDaoService)
    }

    /**
     * Dagger binds this by its return type RalreLiaRetrofitService. The generic method name
     * does not affect lookup.
     */
    @Provides
    fun provideRetrofitService(
        ralreLiaApi: RalreLiaApi
    ): RalreLiaRetrofitService {
        return RalreLiaRetrofitServiceImpl(ralreLiaApi)
    }

    @Provides
    fun provideRalreLiaNetworkDataSource(
        ralreLiaRetrofitService: RalreLiaRetrofitService,
        ralreLiaNetworkMapper: RalreLiaNetworkMapper
    ): RalreLiaNetworkDataSource {
        // Arguments are positional, so their order must match RalreLiaNetworkDataSourceImpl's
        // constructor.
        return RalreLiaNetworkDataSourceImpl(
            ralreLiaRetrofitService,
            ralreLiaNetworkMapper
        )
    }
}
