/*
 * Builds BoardRetrofitServiceImpl objects for Dagger from two providers, one for the BoardApi and
 * one for the BoardNetworkMapper. The factory stores both providers and on each get() asks each
 * once, api first and then mapper, passing the results to newInstance(), which calls the
 * two-argument constructor.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.board;

import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi;
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardRetrofitServiceImpl_Factory implements Factory<BoardRetrofitServiceImpl> {
    private final Provider<BoardApi> apiProvider;

    private final Provider<BoardNetworkMapper> mapperProvider;

    public BoardRetrofitServiceImpl_Factory(Provider<BoardApi> apiProvider,
            Provider<BoardNetworkMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public BoardRetrofitServiceImpl get() {
        // No result is cached, so every call yields a new service built from whatever the two
        // providers return at that time.
        return newInstance(apiProvider.get(), mapperProvider.get());
    }

    public static BoardRetrofitServiceImpl_Factory create(Provider<BoardApi> apiProvider,
            Provider<BoardNetworkMapper> mapperProvider) {
        return new BoardRetrofitServiceImpl_Factory(apiProvider, mapperProvider);
    }

    public static BoardRetrofitServiceImpl newInstance(BoardApi api, BoardNetworkMapper mapper) {
        return new BoardRetrofitServiceImpl(api, mapper);
    }
}
