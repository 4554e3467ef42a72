/*
 * Builds FlowChartRetrofitServiceImpl objects for Dagger from a FlowChartApi provider kept in the
 * factory; get() calls the provider and passes its result to newInstance(), so each call returns a
 * new service.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.flowchart;

import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowChartRetrofitServiceImpl_Factory implements Factory<FlowChartRetrofitServiceImpl> {
    private final Provider<FlowChartApi> apiProvider;

    public FlowChartRetrofitServiceImpl_Factory(Provider<FlowChartApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public FlowChartRetrofitServiceImpl get() {
        // The provider is queried on each call; whether services share one FlowChartApi depends on
        // the provider's scope.
        return newInstance(apiProvider.get());
    }

    public static FlowChartRetrofitServiceImpl_Factory create(
            Provider<FlowChartApi> apiProvider) {
        return new FlowChartRetrofitServiceImpl_Factory(apiProvider);
    }

    public static FlowChartRetrofitServiceImpl newInstance(FlowChartApi api) {
        return new FlowChartRetrofitServiceImpl(api);
    }
}
