/*
 * Wires the support-form feature: SupportDao behind SupportDaoServiceImpl and
 * SupportCacheDataSourceImpl, SupportApi behind SupportRetrofitServiceImpl and
 * SupportNetworkDataSourceImpl, and three use cases grouped in SupportInteractors. It also
 * provides the app's shared Gson, which OrganisationModule's named Retrofit consumes, and a second
 * named Retrofit configured with that Gson.
 */
package com.zalmeno.ss.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.support.SupportCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.support.SupportNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.support.SupportFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.usecases.support.PostSupportFormToNetworkUseCase
import com.zalmeno.ss.business.usecases.support.InsertSupportFormToCacheUseCase
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao
import com.zalmeno.ss.framework.datasource.cache.implementation.support.SupportDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi
import com.zalmeno.ss.framework.datasource.network.implementation.support.SupportRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import support.GetSupportFormsFromCacheUseCase
import support.SupportInteractors

@InstallIn(SingletonComponent::class)
@Module
object SupportModule {

    @Singleton
    @Provides
    fun provideSupportCacheDataSource(supportDaoService: SupportDaoService
    ): SupportCacheDataSource {
        return SupportCacheDataSourceImpl(supportDaoService)
    }

    @Singleton
    @Provides
    fun provideSupportNetworkDataSource(retrofitService: SupportRetrofitService
    ): SupportNetworkDataSource {
        return SupportNetworkDataSourceImpl(retrofitService)
    }

    @Singleton
    @Provides
    fun provideSupportDaoService(dao: SupportDao, cacheMapper: SupportCacheMapper
    ): SupportDaoService {
        return SupportDaoServiceImpl(dao, cacheMapper)
    }

    /**
     * The network mapper goes to the retrofit service, not to the data source, which matches the
     * organisation wiring and differs from the RSS one.
     */
    @Singleton
    @Provides
    fun provideRetrofitService(api: SupportApi, networkMapper: SupportNetworkMapper
    ): SupportRetrofitService {
        return SupportRetrofitServiceImpl(api, networkMapper)
    }

    /**
     * Unlike SupportNetworkMapper, this mapper depends on DateUtil, so Dagger must build DateUtil
     * first.
     */
    @Singleton
    @Provides
    fun provideSupportCacheMapper(dateUtil: DateUtil): SupportCacheMapper {
        return SupportCacheMapper(dateUtil)
    }

    @Singleton
    @Provides
    fun provideSupportNetworkMapper(): SupportNetworkMapper {
        return SupportNetworkMapper()
    }

    @Singleton
    @Provides
    fun provideSupportAPIService(retrofit: Retrofit): SupportApi {
        return retrofit.create(SupportApi::class.java)
    }

    @Singleton
    @Provides
    fun provideSupportFactory(dateUtil: DateUtil): SupportFactory {
        return SupportFactory(dateUtil)
    }

    /**
     * Only the insert use case needs the factory; the read use case uses the cache source. The
     * postSupportFormToCacheUseCase slot holds PostSupportFormToNetworkUseCase, built on
     * networkDataSource.
     */
    @Singleton
    @Provides
    fun provideSupportInteractors(
        cacheDataSource: SupportCacheDataSource,
        networkDataSource: SupportNetworkDataSource,
        factory: SupportFactory
    ): SupportInteractors {
        return SupportInteractors(
            getSupportFormsFromCacheUseCase = GetSupportFormsFromCacheUseCase(cacheDataSource),
            insertSupportFormToCacheUseCase = InsertSupportFormToCacheUseCase(cacheDataSource, factory),
            postSupportFormToCacheUseCase = PostSupportFormToNetworkUseCase(networkDataSource)
        )
    }

    @Singleton
    @Provides
    fun provideSupportDao(roomDb: RoomDb): SupportDao {
        return roomDb.supportDao()
    }

    @Singleton
    @Provides
    fun provideGsonBuilder(): Gson {
        return GsonBuilder()
            .setLenient()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    /**
     * Named "SupportApiGson" so it coexists with the unqualified and "OrgApi" Retrofit bindings;
     * it uses the shared Gson with Retrofit's default client, and only parameters carrying this
     * exact qualifier receive it.
     */
    @Singleton
    @Provides
    @Named("SupportApiGson")
    fun provideRetrofitBuilderGson(gsonBuilder: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://forms.hubspot.com/"))
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
            .build()
    }

}
