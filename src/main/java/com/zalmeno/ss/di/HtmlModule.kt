/*
 * Builds the HTML network and cache paths as plain functions. On the network side, a Retrofit
 * using the scalars converter yields HtmlApi, then HtmlRetrofitServiceImpl, then
 * HtmlNetworkDataSourceImpl. On the cache side, RoomDb's htmlDao and HtmlCacheMapper feed
 * HtmlDaoServiceImpl, then HtmlCacheDataSourceImpl. provideHtmlInteractors joins both sides and an
 * HtmlFactory into HtmlUseCases. The object has no @Module, @InstallIn or @Provides, so Hilt
 * creates none of these. A caller must call the functions in dependency order, passing each result
 * into the next, and gets a fresh instance on every call because nothing is scoped.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource
import com.zalmeno.ss.business.data.cache.implementation.html.HtmlCacheDataSourceImpl
import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.html.HtmlNetworkDataSourceImpl
import com.zalmeno.ss.business.domain.model.html.HtmlFactory
import com.zalmeno.ss.business.usecases.html.HtmlCacheUseCases
import com.zalmeno.ss.business.usecases.html.InsertHtmlToCacheUseCase
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.framework.datasource.cache.abstraction.html.HtmlDaoService
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao
import com.zalmeno.ss.framework.datasource.cache.implementation.html.HtmlDaoServiceImpl
import com.zalmeno.ss.framework.datasource.cache.mappers.html.HtmlCacheMapper
import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi
import com.zalmeno.ss.framework.datasource.network.implementation.html.HtmlRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.html.HtmlNetworkMapper
import app.html.HtmlCacheAccessor
import app.html.HtmlNetworkAccessor
import app.html.HtmlUseCases
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

object HtmlModule {


    /**
     * No client is set, so Retrofit uses a default OkHttp client: CustomInterceptor and the Gson
     * converter from ValneTorModule do not apply here. The scalars converter reads response bodies
     * as String or primitive values.
     */
    fun provideRetrofitBuilderHtml(scalars: ScalarsConverterFactory): Retrofit {
        return Retrofit.Builder()
            .baseUrl(com.zalmeno.ss.framework.datasource.network.baseUrl("https://cdn-storage.example/"))
            .addConverterFactory(
                scalars
            )
            .build()
    }

    /**
     * Call this first and pass the result into provideRetrofitBuilderHtml, which takes the
     * converter as an argument rather than creating one.
     */
    fun provideScalarsBuilder(): ScalarsConverterFactory {
        return ScalarsConverterFactory.create()
    }


    /**
     * Any Retrofit is accepted, and its converters decide how HtmlApi bodies are read, so pass the
     * scalars Retrofit from provideRetrofitBuilderHtml.
     */
    fun provideHtmlAPIService(retrofit: Retrofit): HtmlApi {
        return retrofit
            .create(HtmlApi::class.java)
    }

    fun provideHtmlRetrofitService(htmlApi: HtmlApi): HtmlRetrofitService {
        return HtmlRetrofitServiceImpl(htmlApi)
    }

    fun provideHtmlNetworkMapper(): HtmlNetworkMapper {
        return HtmlNetworkMapper()
    }

    fun provideNetworkDataSource(
        htmlRetrofitService: HtmlRetrofitService
    ): HtmlNetworkDataSource {
        return HtmlNetworkDataSourceImpl(htmlRetrofitService)
    }

    fun provideCachedHtmlDao(roomDb: RoomDb): HtmlDao {
        return roomDb.htmlDao()
    }

    fun provideHtmlCacheMapper(): HtmlCacheMapper {
        return HtmlCacheMapper()
    }

    fun provideDaoService(
        htmlDao: HtmlDao,
        htmlCacheMapper: HtmlCacheMapper
    ): HtmlDaoService {
        // The cache mapper is handed to the DAO service, so conversion happens below
        // HtmlCacheDataSource, which receives only the DAO service.
        return HtmlDaoServiceImpl(htmlDao, htmlCacheMapper)
    }

    fun provideHtmlCacheDataSource(
        htmlDaoService: HtmlDaoService
    ): HtmlCacheDataSource {
        return HtmlCacheDataSourceImpl(htmlDaoService)
    }

    /**
     * Returns the same roomDb.htmlDao() result as provideCachedHtmlDao.
     */
    fun provideHtmlDao(roomDb: RoomDb): HtmlDao {
        return roomDb.htmlDao()
    }

    fun provideHtmlFactory(): HtmlFactory {
        // The result goes to provideHtmlInteractors, where InsertHtmlToCacheUseCase and the second
        // HtmlCacheUseCases share this one HtmlFactory instance.
        return HtmlFactory()
    }

    fun provideHtmlInteractors(
        cacheDataSource: HtmlCacheDataSource,
        networkDataSource: HtmlNetworkDataSource,
        factory: HtmlFactory
    ) : HtmlUseCases {
        // loadHtmlUseCase and cacheHtmlUseCase are two separate HtmlCacheUseCases instances over the
        // same cacheDataSource. Only cacheHtmlUseCase and saveHtmlUseCase receive the HtmlFactory.
        return HtmlUseCases(
            networkAccessor = HtmlNetworkAccessor(networkDataSource),
            loadHtmlUseCase = HtmlCacheUseCases(cacheDataSource),
             saveHtmlUseCase = InsertHtmlToCacheUseCase(cacheDataSource, factory),
             cacheHtmlUseCase = HtmlCacheUseCases(cacheDataSource, factory),
             htmlCacheAccessor = HtmlCacheAccessor(cacheDataSource)
        )
    }

}
