/*
 * Builds HtmlRetrofitServiceImpl objects for Dagger: each get() takes an HtmlApi from the stored
 * provider and passes it through newInstance() to the service's one-argument constructor.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.html;

import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlRetrofitServiceImpl_Factory implements Factory<HtmlRetrofitServiceImpl> {
    private final Provider<HtmlApi> apiProvider;

    public HtmlRetrofitServiceImpl_Factory(Provider<HtmlApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public HtmlRetrofitServiceImpl get() {
        return newInstance(apiProvider.get());
    }

    public static HtmlRetrofitServiceImpl_Factory create(Provider<HtmlApi> apiProvider) {
        return new HtmlRetrofitServiceImpl_Factory(apiProvider);
    }

    /**
     * Usable without a factory instance, since it takes an HtmlApi value directly rather than a
     * provider.
     */
    public static HtmlRetrofitServiceImpl newInstance(HtmlApi api) {
        return new HtmlRetrofitServiceImpl(api);
    }
}
