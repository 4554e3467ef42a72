/*
 * Supplies the BoardNetworkDataSource that BoardModule builds over a BoardRetrofitService. Its
 * input is the type BoardModule_ProvideRetrofitServiceFactory yields and its output is the type
 * BoardModule_ProvideBoardInteractorsFactory takes, so it forms one link of the board chain. get()
 * resolves the service from its Provider, BoardModule wraps it, and a null result is rejected.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.board.BoardRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardModule_ProvideBoardNetworkDataSourceFactory implements Factory<BoardNetworkDataSource> {
  private final Provider<BoardRetrofitService> boardRetrofitServiceProvider;

  public BoardModule_ProvideBoardNetworkDataSourceFactory(
      Provider<BoardRetrofitService> boardRetrofitServiceProvider) {
    this.boardRetrofitServiceProvider = boardRetrofitServiceProvider;
  }

  @Override
  public BoardNetworkDataSource get() {
    // Each call resolves the service again from the Provider before delegating.
    return provideBoardNetworkDataSource(boardRetrofitServiceProvider.get());
  }

  public static BoardModule_ProvideBoardNetworkDataSourceFactory create(
      Provider<BoardRetrofitService> boardRetrofitServiceProvider) {
    return new BoardModule_ProvideBoardNetworkDataSourceFactory(boardRetrofitServiceProvider);
  }

  public static BoardNetworkDataSource provideBoardNetworkDataSource(
      BoardRetrofitService boardRetrofitService) {
    BoardNetworkDataSource source = BoardModule.INSTANCE.provideBoardNetworkDataSource(boardRetrofitService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
