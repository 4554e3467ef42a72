/*
 * Builds DirectoryRetrofitServiceImpl objects for Dagger: the factory holds a DirectoryApi
 * provider, and each get() fetches an api from it and hands it to newInstance(), which calls the
 * one-argument constructor.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.directory;

import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryRetrofitServiceImpl_Factory implements Factory<DirectoryRetrofitServiceImpl> {
    private final Provider<DirectoryApi> apiProvider;

    public DirectoryRetrofitServiceImpl_Factory(Provider<DirectoryApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public DirectoryRetrofitServiceImpl get() {
        return newInstance(apiProvider.get());
    }

    /**
     * Makes a fresh factory around the given provider on every call; no factory instance is
     * shared.
     */
    public static DirectoryRetrofitServiceImpl_Factory create(
            Provider<DirectoryApi> apiProvider) {
        return new DirectoryRetrofitServiceImpl_Factory(apiProvider);
    }

    public static DirectoryRetrofitServiceImpl newInstance(DirectoryApi api) {
        return new DirectoryRetrofitServiceImpl(api);
    }
}
