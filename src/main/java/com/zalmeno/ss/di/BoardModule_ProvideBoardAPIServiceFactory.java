/*
 * Supplies the BoardApi that BoardModule builds from a Retrofit instance. get() resolves the
 * Retrofit through its Provider, then the static method asks BoardModule for the api and throws if
 * it is null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BoardModule_ProvideBoardAPIServiceFactory implements Factory<BoardApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BoardModule_ProvideBoardAPIServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BoardApi get() {
    // The Retrofit is resolved here, when an api is requested, not when the factory is
    // constructed.
    return provideBoardAPIService(retrofitProvider.get());
  }

  public static BoardModule_ProvideBoardAPIServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BoardModule_ProvideBoardAPIServiceFactory(retrofitProvider);
  }

  public static BoardApi provideBoardAPIService(Retrofit retrofit) {
    BoardApi api = BoardModule.INSTANCE.provideBoardAPIService(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
