package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Builds the flowchart network data source from the retrofit service and a mapper. Both providers
 * wait until get() runs.
 */
public final class FlowChartModule_ProvideFlowChartNetworkDataSourceFactory implements InstanceFactory<FlowChartNetworkDataSource> {
  private final InstanceProvider<FlowChartRetrofitService> organisationRetrofitServiceProvider;

  private final InstanceProvider<FlowChartNetworkMapper> networkMapperProvider;

  public FlowChartModule_ProvideFlowChartNetworkDataSourceFactory(
      InstanceProvider<FlowChartRetrofitService> organisationRetrofitServiceProvider,
      InstanceProvider<FlowChartNetworkMapper> networkMapperProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  /**
   * The service provider is resolved before the mapper provider, and both are asked again on every
   * call. Nothing is cached.
   */
  @Override
  public FlowChartNetworkDataSource get() {
    return provideFlowChartNetworkDataSource(organisationRetrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartNetworkDataSourceFactory create(
      InstanceProvider<FlowChartRetrofitService> organisationRetrofitServiceProvider,
      InstanceProvider<FlowChartNetworkMapper> networkMapperProvider) {
    return new FlowChartModule_ProvideFlowChartNetworkDataSourceFactory(organisationRetrofitServiceProvider, networkMapperProvider);
  }

  /**
   * Direct entry for callers that already hold the service and the mapper, bypassing the
   * providers.
   */
  public static FlowChartNetworkDataSource provideFlowChartNetworkDataSource(
      FlowChartRetrofitService organisationRetrofitService, FlowChartNetworkMapper networkMapper) {
    FlowChartNetworkDataSource dataSource = FlowChartModule.INSTANCE.provideFlowChartNetworkDataSource(organisationRetrofitService, networkMapper);
    s0_2.s(dataSource);
    return dataSource;
  }
}
