package com.zalmeno.ss.framework.datasource.network.implementation.board;

import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi;
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper;

import ei.b_2;

import ki.a_2;

public final class BoardRetrofitServiceImpl_Factory implements b_2<BoardRetrofitServiceImpl> {
    private final a_2<BoardApi> apiProvider;

    private final a_2<BoardNetworkMapper> mapperProvider;

    public BoardRetrofitServiceImpl_Factory(a_2<BoardApi> apiProvider,
            a_2<BoardNetworkMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public BoardRetrofitServiceImpl get() {
        // Both providers are queried on every call, api first and then mapper, matching the
        // constructor's parameters; no result is cached.
        return newInstance(apiProvider.get(), mapperProvider.get());
    }

    public static BoardRetrofitServiceImpl_Factory create(a_2<BoardApi> apiProvider,
            a_2<BoardNetworkMapper> mapperProvider) {
        // Each call makes a new factory around the given providers; no instance is shared.
        return new BoardRetrofitServiceImpl_Factory(apiProvider, mapperProvider);
    }

    public static BoardRetrofitServiceImpl newInstance(BoardApi api, BoardNetworkMapper mapper) {
        return new BoardRetrofitServiceImpl(api, mapper);
    }
}
