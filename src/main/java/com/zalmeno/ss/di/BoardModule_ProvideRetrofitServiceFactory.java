/*
 * Supplies the BoardRetrofitService that BoardModule builds from a BoardApi and a
 * BoardNetworkMapper. get() resolves both from their Providers and passes them to the static
 * method, which asks BoardModule for the service and throws if it returns null. The two input
 * types are the outputs of BoardModule_ProvideBoardAPIServiceFactory and
 * BoardModule_ProvideBoardNetworkMapperFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.board.BoardRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi;
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardModule_ProvideRetrofitServiceFactory implements Factory<BoardRetrofitService> {
  private final Provider<BoardApi> boardApiProvider;

  private final Provider<BoardNetworkMapper> networkMapperProvider;

  public BoardModule_ProvideRetrofitServiceFactory(Provider<BoardApi> boardApiProvider,
      Provider<BoardNetworkMapper> networkMapperProvider) {
    this.boardApiProvider = boardApiProvider;
    this.networkMapperProvider = networkMapperProvider;
  }

  @Override
  public BoardRetrofitService get() {
    // Java evaluates arguments left to right, so the BoardApi is resolved before the mapper, and
    // both are fetched again on every call.
    return provideRetrofitService(boardApiProvider.get(), networkMapperProvider.get());
  }

  public static BoardModule_ProvideRetrofitServiceFactory create(
      Provider<BoardApi> boardApiProvider, Provider<BoardNetworkMapper> networkMapperProvider) {
    return new BoardModule_ProvideRetrofitServiceFactory(boardApiProvider, networkMapperProvider);
  }

  public static BoardRetrofitService provideRetrofitService(BoardApi boardApi,
      BoardNetworkMapper networkMapper) {
    BoardRetrofitService service = BoardModule.INSTANCE.provideRetrofitService(boardApi, networkMapper);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
