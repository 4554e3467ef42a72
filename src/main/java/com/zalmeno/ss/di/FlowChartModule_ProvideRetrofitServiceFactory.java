/*
 * Supplies a FlowChartRetrofitService built from a FlowChartApi. get() pulls the API from the
 * stored provider on every call and hands it to the static provideRetrofitService. That method
 * delegates to the FlowChartModule INSTANCE and throws NullPointerException if null comes back.
 * The factory keeps no built service, so each get() asks the module again.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowChartModule_ProvideRetrofitServiceFactory implements Factory<FlowChartRetrofitService> {
  /**
   * Read only inside get(), so the FlowChartApi is not requested when the factory is built.
   */
  private final Provider<FlowChartApi> organisationApiProvider;

  public FlowChartModule_ProvideRetrofitServiceFactory(
      Provider<FlowChartApi> organisationApiProvider) {
    this.organisationApiProvider = organisationApiProvider;
  }

  @Override
  public FlowChartRetrofitService get() {
    return provideRetrofitService(organisationApiProvider.get());
  }

  public static FlowChartModule_ProvideRetrofitServiceFactory create(
      Provider<FlowChartApi> organisationApiProvider) {
    return new FlowChartModule_ProvideRetrofitServiceFactory(organisationApiProvider);
  }

  public static FlowChartRetrofitService provideRetrofitService(FlowChartApi organizationApi) {
    FlowChartRetrofitService service = FlowChartModule.INSTANCE.provideRetrofitService(organizationApi);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
