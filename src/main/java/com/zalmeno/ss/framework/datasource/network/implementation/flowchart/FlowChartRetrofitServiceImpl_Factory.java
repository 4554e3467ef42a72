package com.zalmeno.ss.framework.datasource.network.implementation.flowchart;

import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;

import ei.b_2;

import ki.a_2;

public final class FlowChartRetrofitServiceImpl_Factory implements b_2<FlowChartRetrofitServiceImpl> {
    private final a_2<FlowChartApi> apiProvider;

    public FlowChartRetrofitServiceImpl_Factory(a_2<FlowChartApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public FlowChartRetrofitServiceImpl get() {
        // The provider is read on each call, so two calls can produce services holding different
        // FlowChartApi objects.
        return newInstance(apiProvider.get());
    }

    public static FlowChartRetrofitServiceImpl_Factory create(
            a_2<FlowChartApi> apiProvider) {
        // No singleton here; each call returns a new factory.
        return new FlowChartRetrofitServiceImpl_Factory(apiProvider);
    }

    public static FlowChartRetrofitServiceImpl newInstance(FlowChartApi api) {
        return new FlowChartRetrofitServiceImpl(api);
    }
}
