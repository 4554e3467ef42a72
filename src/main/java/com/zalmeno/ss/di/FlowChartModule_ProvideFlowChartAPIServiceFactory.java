package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;

import factory.InstanceFactory;

import http.RestClient;

import provider.InstanceProvider;

/**
 * Turns a RestClient into a FlowChartApi. The client provider is called only from get().
 */
public final class FlowChartModule_ProvideFlowChartAPIServiceFactory implements InstanceFactory<FlowChartApi> {
  private final InstanceProvider<RestClient> retrofitProvider;

  public FlowChartModule_ProvideFlowChartAPIServiceFactory(InstanceProvider<RestClient> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call fetches the client and calls the module again, so nothing is cached here.
   */
  @Override
  public FlowChartApi get() {
    return provideFlowChartAPIService(retrofitProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartAPIServiceFactory create(
      InstanceProvider<RestClient> retrofitProvider) {
    return new FlowChartModule_ProvideFlowChartAPIServiceFactory(retrofitProvider);
  }

  public static FlowChartApi provideFlowChartAPIService(RestClient retrofit) {
    FlowChartApi api = FlowChartModule.INSTANCE.provideFlowChartAPIService(retrofit);
    s0_2.s(api);
    return api;
  }
}
