/*
 * Assembles the RSS feature. RssDao from Room sits behind RssDaoServiceImpl and
 * RssCacheDataSourceImpl, while RssApi, created from the unqualified Retrofit, sits behind
 * RssRetrofitServiceImpl and RssNetworkDataSourceImpl. Unlike the organisation wiring, the network
 * mapper is passed to the data source rather than to the retrofit service. The cache and network
 * sources then meet in RssDependencies, the bundle of three use cases that consumers inject.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.rss.RssCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.rss.RssNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.rss.RssFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.business.usecases.rss.GetRssFromCacheUseCase
import com.zalmeno.ss.business.usecases.rss.GetRssListFromNetworkUseCase
import com.zalmeno.ss.business.usecases.rss.InsertRssListToCacheUseCase
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.rss.RssDaoService
import com.zalmeno.ss.framework.datasource.cache.database.RssDao
import com.zalmeno.ss.framework.datasource.cache.implementation.rss.RssDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.rss.RssCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi
import com.zalmeno.ss.framework.datasource.network.implementation.rss.RssRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import org.simpleframework.xml.convert.AnnotationStrategy
import org.simpleframework.xml.core.Persister
import app.rss2.RssDependencies

@InstallIn(SingletonComponent::class)
@Module
object RssModule {

    @Singleton
    @Provides
    fun provideRssCacheDataSource(rssDaoService: RssDaoService
    ): RssCacheDataSource {
        return RssCacheDataSourceImpl(rssDaoService)
    }

    /**
     * RssNetworkDataSourceImpl takes both the retrofit service and the mapper, so conversion of
     * fetched items happens at the data-source layer here.
     */
    @Singleton
    @Provides
    fun provideRssNetworkDataSource(rssRetrofitService: RssRetrofitService,
                                    rssNetworkMapper: RssNetworkMapper
    ): RssNetworkDataSource {
        return RssNetworkDataSourceImpl(rssRetrofitService, rssNetworkMapper)
    }

    @Singleton
    @Provides
    fun provideRssDaoService(rssDao: RssDao, rssCacheMapper: RssCacheMapper
    ): RssDaoService {
        return RssDaoServiceImpl(rssDao, rssCacheMapper)
    }

    @Singleton
    @Provides
    fun provideRssRetrofitService(rssApi: RssApi): RssRetrofitService {
        return RssRetrofitServiceImpl(rssApi)
    }

    @Singleton
    @Provides
    fun provideRssCacheMapper(): RssCacheMapper {
        return RssCacheMapper()
    }

    @Singleton
    @Provides
    fun provideRssNetworkMapper(): RssNetworkMapper {
        return RssNetworkMapper()
    }

    /**
     * The Retrofit parameter has no qualifier, so it resolves to the component's single
     * unqualified binding, which PdfModule builds without any converter factory.
     */
    @Singleton
    @Provides
    fun provideRssApiService(retrofit: Retrofit): RssApi {
        return retrofit.create(RssApi::class.java)
    }

    /**
     * Built once around DateUtil; in this module it reaches only the sync use case.
     */
    @Singleton
    @Provides
    fun provideRssFactory(dateUtil: DateUtil): RssFactory {
        return RssFactory(dateUtil)
    }

    @Singleton
    @Provides
    fun provideRssDao(roomDb: RoomDb): RssDao {
        return roomDb.rssDao()
    }

    /**
     * As a singleton, one SimpleXmlConverterFactory, built around a Persister with an AnnotationStrategy, is shared by every
     * class that injects it.
     */
    @Singleton
    @Provides
    fun provideXmlBuilder(): SimpleXmlConverterFactory {
        // AnnotationStrategy lets Simple XML honour converter annotations such as @Convert on
        // model classes when reading and writing XML.
        return SimpleXmlConverterFactory.create(
            Persister(
                AnnotationStrategy()
            )
        )
    }

    /**
     * feed reads through the cache source, store fetches through the network source, and sync
     * writes with the cache source and the factory. Each use case is created once because the
     * provider is a singleton.
     */
    @Singleton
    @Provides
    fun provideRssInteractors(
        cacheDataSource: RssCacheDataSource,
        networkDataSource: RssNetworkDataSource,
        factory: RssFactory
    ): RssDependencies {
        return RssDependencies(
            feed = GetRssFromCacheUseCase(cacheDataSource),
            store = GetRssListFromNetworkUseCase(networkDataSource),
            sync = InsertRssListToCacheUseCase(cacheDataSource, factory)
        )
    }

}
