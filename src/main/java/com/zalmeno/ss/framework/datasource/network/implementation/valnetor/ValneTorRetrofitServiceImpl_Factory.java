/*
 * Builds ValneTorRetrofitServiceImpl objects for Dagger from a ValneTorApiOld provider held by the
 * factory; create() wraps a given provider in a new factory, and get() passes the provider's
 * result to newInstance(), which calls the one-argument constructor.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.valnetor;

import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValneTorRetrofitServiceImpl_Factory implements Factory<ValneTorRetrofitServiceImpl> {
    private final Provider<ValneTorApiOld> apiProvider;

    public ValneTorRetrofitServiceImpl_Factory(Provider<ValneTorApiOld> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ValneTorRetrofitServiceImpl get() {
        // Builds a new service on every call from whatever ValneTorApiOld the provider returns
        // then; nothing is kept between calls.
        return newInstance(apiProvider.get());
    }

    public static ValneTorRetrofitServiceImpl_Factory create(
            Provider<ValneTorApiOld> apiProvider) {
        return new ValneTorRetrofitServiceImpl_Factory(apiProvider);
    }

    /**
     * Takes the api value itself, not a provider, so a service can be built without any factory
     * instance.
     */
    public static ValneTorRetrofitServiceImpl newInstance(ValneTorApiOld api) {
        return new ValneTorRetrofitServiceImpl(api);
    }
}
