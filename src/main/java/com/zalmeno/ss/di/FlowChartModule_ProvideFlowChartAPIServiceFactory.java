/*
 * Supplies the FlowChartApi binding by passing a Retrofit from the held provider to the
 * FlowChartModule singleton. A null result is rejected, so consumers never receive one.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Turns a Retrofit into a FlowChartApi. The client provider is called only from get().
 */
public final class FlowChartModule_ProvideFlowChartAPIServiceFactory implements Factory<FlowChartApi> {
  /**
   * Resolved once per get() call, so reuse of one Retrofit across calls depends on how that
   * provider is scoped.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FlowChartModule_ProvideFlowChartAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlowChartApi get() {
    return provideFlowChartAPIService(retrofitProvider.get());
  }

  public static FlowChartModule_ProvideFlowChartAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FlowChartModule_ProvideFlowChartAPIServiceFactory(retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit skip the provider. It throws if the module returns
   * null.
   */
  public static FlowChartApi provideFlowChartAPIService(Retrofit retrofit) {
    FlowChartApi api = FlowChartModule.INSTANCE.provideFlowChartAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
