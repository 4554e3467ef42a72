/*
 * Wires the news fetch path for Hilt. A NewsApi from the shared Retrofit goes into
 * NewsRetrofitServiceImpl together with NewsNetworkMapper and NewsContentNetworkMapper, both built
 * from the injected DateFormatter, and NewsNetworkDataSourceImpl wraps that service. Every binding
 * is activity-retained scoped. The module stops at the data source and bundles no use cases.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.network.abstraction.news.NewsNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.news.NewsNetworkDataSourceImpl
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter
import com.zalmeno.ss.framework.datasource.network.abstraction.news.NewsRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.implementation.news.NewsRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsContentNetworkMapper
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object NewsModule {

    @ActivityRetainedScoped
    @Provides
    fun provideNewsAPIService(retrofit: Retrofit): NewsApi {
        // The injected Retrofit is ValneTorModule's, so only @Expose fields of news DTOs are
        // parsed.
        return retrofit
            .create(NewsApi::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRetrofitService(
        organisationApi: NewsApi,
        networkMapper: NewsNetworkMapper,
        newsContentMapper: NewsContentNetworkMapper
    ): NewsRetrofitService {
        // Both mappers go to the Retrofit service, so news lists and news content are converted
        // before the data source sees them. This differs from the directory and flowchart modules,
        // which map in the data source.
        return NewsRetrofitServiceImpl(
            organisationApi,
            networkMapper,
            newsContentMapper
        )
    }

    @ActivityRetainedScoped
    @Provides
    fun provideNewsNetworkMapper(dateFormatter: DateFormatter): NewsNetworkMapper {
        // DateFormatter is bound outside this module. Both news mappers receive that binding, so
        // any change to date formatting affects list items and content alike.
        return NewsNetworkMapper(dateFormatter)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideNewsContentNetworkMapper(dateFormatter: DateFormatter): NewsContentNetworkMapper {
        return NewsContentNetworkMapper(dateFormatter)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideNewsNetworkDataSource(
        organisationRetrofitService: NewsRetrofitService
    ): NewsNetworkDataSource {
        // The data source gets only the Retrofit service, because mapping has already happened one
        // layer down.
        return NewsNetworkDataSourceImpl(organisationRetrofitService)
    }

}
