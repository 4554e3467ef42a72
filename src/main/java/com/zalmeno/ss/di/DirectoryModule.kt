/*
 * Wires the directory fetch path for Hilt. The shared Retrofit makes a DirectoryApi, which
 * DirectoryRetrofitServiceImpl wraps; DirectoryNetworkDataSourceImpl pairs that service with
 * DirectoryNetworkMapper, and the data source feeds GetDirectoryFromNetworkUseCase inside
 * DirectoryUseCaseHolder. Every binding is @ActivityRetainedScoped in ActivityRetainedComponent,
 * so each object is built once per retained activity component and reused across configuration
 * changes. Dagger builds the chain from the bottom up the first time a DirectoryUseCaseHolder is
 * requested.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.directory.DirectoryNetworkDataSourceImpl
import com.zalmeno.ss.business.usecases.directory.GetDirectoryFromNetworkUseCase
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi
import com.zalmeno.ss.framework.datasource.network.implementation.directory.DirectoryRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import app.directory.DirectoryUseCaseHolder
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object DirectoryModule {


    @ActivityRetainedScoped
    @Provides
    fun provideDirectoryAPIService(retrofit: Retrofit): DirectoryApi {
        // This module provides no Retrofit. The one injected here is ValneTorModule's, with
        // its base URL, @Expose-only Gson and CustomInterceptor.
        return retrofit
            .create(DirectoryApi::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRetrofitService(organisationApi: DirectoryApi): DirectoryRetrofitService {
        // The parameter is named organisationApi but holds the DirectoryApi from
        // provideDirectoryAPIService, because Dagger matches parameters by type, not by name.
        return DirectoryRetrofitServiceImpl(organisationApi)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDirectoryNetworkMapper(): DirectoryNetworkMapper {
        // It takes no inputs, and the scope makes one mapper that every consumer in the component
        // shares.
        return DirectoryNetworkMapper()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDirectoryNetworkDataSource(
        organisationRetrofitService: DirectoryRetrofitService,
        networkMapper: DirectoryNetworkMapper
    ): DirectoryNetworkDataSource {
        // Mapping happens in the data source: the mapper goes here and not to the Retrofit
        // service.
        return DirectoryNetworkDataSourceImpl(organisationRetrofitService, networkMapper)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideDirectoryInteractors(
        networkDataSource: DirectoryNetworkDataSource
    ): DirectoryUseCaseHolder {
        // The holder carries one use case, and only the network data source reaches it, so this
        // module wires no cache into the directory path.
        return DirectoryUseCaseHolder(
            useCase = GetDirectoryFromNetworkUseCase(
                networkDataSource = networkDataSource
            )
        )

    }

}
