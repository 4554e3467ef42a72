/*
 * Builds the FlowChartNetworkDataSource from a FlowChartRetrofitService and a
 * FlowChartNetworkMapper. The constructor and create() store the two providers and do no other
 * work. get() resolves the service and then the mapper, passes both to FlowChartModule.INSTANCE
 * and null-checks the result. The static provide method does the same for callers that already
 * hold both objects.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowChartModule_ProvideFlowChartNetworkDataSourceFactory implements Factory<FlowChartNetworkDataSource> {
  /**
   * Supplies the FlowChartRetrofitService that is passed as the module's first argument.
   */
  private final Provider<FlowChartRetrofitService> organisationRetrofitServiceProvider;

  private final Provider<FlowChartNetworkMapper> networkMapperProvider;

  public FlowChartModule_ProvideFlowChartNetworkDataSourceFactory(
      Provider<FlowChartRetrofitService> organisationRetrofitServiceProvider,
      Provider<FlowChartNetworkMapper> networkMapperProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public FlowChartNetworkDataSource get() {
    // Arguments are evaluated left to right, so the service provider runs before the mapper
    // provider. An exception from either one stops get() before the module is called.
    return provideFlowChartNetworkDataSource(organisationRetrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartNetworkDataSourceFactory create(
      Provider<FlowChartRetrofitService> organisationRetrofitServiceProvider,
      Provider<FlowChartNetworkMapper> networkMapperProvider) {
    return new FlowChartModule_ProvideFlowChartNetworkDataSourceFactory(organisationRetrofitServiceProvider, networkMapperProvider);
  }

  public static FlowChartNetworkDataSource provideFlowChartNetworkDataSource(
      FlowChartRetrofitService organisationRetrofitService, FlowChartNetworkMapper networkMapper) {
    FlowChartNetworkDataSource dataSource = FlowChartModule.INSTANCE.provideFlowChartNetworkDataSource(organisationRetrofitService, networkMapper);
    // Throws instead of returning a null data source.
    Preconditions.checkNotNullFromProvides(dataSource);
    return dataSource;
  }
}
