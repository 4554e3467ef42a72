/*
 * Supplies FlowChartNetworkDataSourceImpl to Dagger by pairing a Retrofit service with a network
 * mapper. Both dependencies arrive as providers through the constructor or the static create(),
 * which are equivalent. Each get() resolves the two providers and forwards them to newInstance().
 * No instance is kept, so repeated get() calls build separate data sources.
 */
package com.zalmeno.ss.business.data.network.implementation.flowchart;

import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService;
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowChartNetworkDataSourceImpl_Factory implements Factory<FlowChartNetworkDataSourceImpl> {
  private final Provider<FlowChartRetrofitService> retrofitServiceProvider;

  private final Provider<FlowChartNetworkMapper> networkMapperProvider;

  /**
   * Only assigns the fields; a null provider goes unnoticed until get() calls it.
   */
  public FlowChartNetworkDataSourceImpl_Factory(
      Provider<FlowChartRetrofitService> retrofitServiceProvider,
      Provider<FlowChartNetworkMapper> networkMapperProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public FlowChartNetworkDataSourceImpl get() {
    // The service provider runs first and the mapper provider second, because arguments are
    // evaluated left to right.
    return newInstance(retrofitServiceProvider.get(), networkMapperProvider.get());
  }

  public static FlowChartNetworkDataSourceImpl_Factory create(
      Provider<FlowChartRetrofitService> retrofitServiceProvider,
      Provider<FlowChartNetworkMapper> networkMapperProvider) {
    return new FlowChartNetworkDataSourceImpl_Factory(retrofitServiceProvider, networkMapperProvider);
  }

  /**
   * Lets callers that already hold a service and a mapper build the data source without going
   * through providers.
   */
  public static FlowChartNetworkDataSourceImpl newInstance(
      FlowChartRetrofitService retrofitService, FlowChartNetworkMapper networkMapper) {
    return new FlowChartNetworkDataSourceImpl(retrofitService, networkMapper);
  }
}
