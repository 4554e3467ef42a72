package com.zalmeno.ss.framework.datasource.network.implementation.valnetor;

import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld;

import ei.b_2;

import ki.a_2;

public final class ValneTorRetrofitServiceImpl_Factory implements b_2<ValneTorRetrofitServiceImpl> {
    private final a_2<ValneTorApiOld> apiProvider;

    public ValneTorRetrofitServiceImpl_Factory(a_2<ValneTorApiOld> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public ValneTorRetrofitServiceImpl get() {
        // Builds a new service on every call from whatever ValneTorApiOld the provider returns
        // then; nothing is kept between calls.
        return newInstance(apiProvider.get());
    }

    public static ValneTorRetrofitServiceImpl_Factory create(
            a_2<ValneTorApiOld> apiProvider) {
        // No shared instance; every call builds its own factory.
        return new ValneTorRetrofitServiceImpl_Factory(apiProvider);
    }

    public static ValneTorRetrofitServiceImpl newInstance(ValneTorApiOld api) {
        return new ValneTorRetrofitServiceImpl(api);
    }
}
