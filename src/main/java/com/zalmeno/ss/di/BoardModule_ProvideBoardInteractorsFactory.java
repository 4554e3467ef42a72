/*
 * Supplies the BoardUseCases that BoardModule assembles over a BoardNetworkDataSource. get()
 * resolves the data source from its Provider and passes it to the static provideBoardInteractors,
 * which delegates to BoardModule and rejects a null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import board.BoardUseCases;

public final class BoardModule_ProvideBoardInteractorsFactory implements Factory<BoardUseCases> {
  private final Provider<BoardNetworkDataSource> networkDataSourceProvider;

  /**
   * Stores only the Provider, so no data source is resolved until get() is called.
   */
  public BoardModule_ProvideBoardInteractorsFactory(
      Provider<BoardNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public BoardUseCases get() {
    return provideBoardInteractors(networkDataSourceProvider.get());
  }

  public static BoardModule_ProvideBoardInteractorsFactory create(
      Provider<BoardNetworkDataSource> networkDataSourceProvider) {
    return new BoardModule_ProvideBoardInteractorsFactory(networkDataSourceProvider);
  }

  public static BoardUseCases provideBoardInteractors(BoardNetworkDataSource networkDataSource) {
    BoardUseCases useCases = BoardModule.INSTANCE.provideBoardInteractors(networkDataSource);
    // A null from BoardModule becomes an exception here.
    Preconditions.checkNotNullFromProvides(useCases);
    return useCases;
  }
}
