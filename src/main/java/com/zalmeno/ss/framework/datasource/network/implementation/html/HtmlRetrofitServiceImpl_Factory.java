package com.zalmeno.ss.framework.datasource.network.implementation.html;

import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi;

import ei.b_2;

import ki.a_2;

public final class HtmlRetrofitServiceImpl_Factory implements b_2<HtmlRetrofitServiceImpl> {
    private final a_2<HtmlApi> apiProvider;

    public HtmlRetrofitServiceImpl_Factory(a_2<HtmlApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HtmlRetrofitServiceImpl get() {
        // Builds a new HtmlRetrofitServiceImpl on every call from the provider's current HtmlApi;
        // the factory keeps only the provider.
        return newInstance(apiProvider.get());
    }

    public static HtmlRetrofitServiceImpl_Factory create(a_2<HtmlApi> apiProvider) {
        return new HtmlRetrofitServiceImpl_Factory(apiProvider);
    }

    public static HtmlRetrofitServiceImpl newInstance(HtmlApi api) {
        return new HtmlRetrofitServiceImpl(api);
    }
}
