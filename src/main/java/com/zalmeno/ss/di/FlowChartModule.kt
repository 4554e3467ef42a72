/*
 * Wires the flowchart fetch path for Hilt in the same order as the directory module. A
 * FlowChartApi made from the shared Retrofit is wrapped by FlowChartRetrofitServiceImpl.
 * FlowChartNetworkDataSourceImpl combines that service with FlowChartNetworkMapper, and
 * GetFlowChartFromNetworkUseCase sits inside FlowchartHolder on top of the data source. All
 * bindings share the activity-retained scope, so the chain is created once per retained component
 * and survives configuration changes.
 */
package com.zalmeno.ss.di

import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource
import com.zalmeno.ss.business.data.network.implementation.flowchart.FlowChartNetworkDataSourceImpl
import com.zalmeno.ss.business.usecases.flowchart.GetFlowChartFromNetworkUseCase
import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi
import com.zalmeno.ss.framework.datasource.network.implementation.flowchart.FlowChartRetrofitServiceImpl
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import app.flowchart.FlowchartHolder
import retrofit2.Retrofit

@InstallIn(ActivityRetainedComponent::class)
@Module
object FlowChartModule {


    @ActivityRetainedScoped
    @Provides
    fun provideFlowChartAPIService(retrofit: Retrofit): FlowChartApi {
        // No Retrofit is provided in this module. The one injected here is ValneTorModule's,
        // with its base URL, @Expose-only Gson and CustomInterceptor.
        return retrofit
            .create(FlowChartApi::class.java)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideRetrofitService(organisationApi: FlowChartApi): FlowChartRetrofitService {
        // Despite the name organisationApi, Dagger resolves this parameter by type to the
        // FlowChartApi above.
        return FlowChartRetrofitServiceImpl(organisationApi)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideFlowChartNetworkMapper(): FlowChartNetworkMapper {
        // It has no dependencies. The scope keeps this single mapper for all injections in the
        // component.
        return FlowChartNetworkMapper()
    }

    @ActivityRetainedScoped
    @Provides
    fun provideFlowChartNetworkDataSource(
        organisationRetrofitService: FlowChartRetrofitService,
        networkMapper: FlowChartNetworkMapper
    ): FlowChartNetworkDataSource {
        // The mapper is given to the data source, so raw API results pass through the Retrofit
        // service unmapped and are converted one layer up.
        return FlowChartNetworkDataSourceImpl(organisationRetrofitService, networkMapper)
    }

    @ActivityRetainedScoped
    @Provides
    fun provideFlowChartInteractors(
        networkDataSource: FlowChartNetworkDataSource
    ): FlowchartHolder {
        // The holder exposes the use case under the field name flowchart and takes nothing from a
        // cache.
        return FlowchartHolder(
            flowchart = GetFlowChartFromNetworkUseCase(
                networkDataSource = networkDataSource
            )
        )

    }

}
