/*
 * Builds the DirectoryUseCaseHolder from a DirectoryNetworkDataSource. get() pulls the data source
 * from its provider, hands it to DirectoryModule.INSTANCE, and returns the holder only after a
 * not-null check. Each get() call repeats this whole chain, including a fresh provider lookup.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource;

import app.directory.DirectoryUseCaseHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectoryModule_ProvideDirectoryInteractorsFactory implements Factory<DirectoryUseCaseHolder> {
  /**
   * Asked for a data source only inside get(), never in the constructor.
   */
  private final Provider<DirectoryNetworkDataSource> networkDataSourceProvider;

  public DirectoryModule_ProvideDirectoryInteractorsFactory(
      Provider<DirectoryNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public DirectoryUseCaseHolder get() {
    return provideDirectoryInteractors(networkDataSourceProvider.get());
  }

  public static DirectoryModule_ProvideDirectoryInteractorsFactory create(
      Provider<DirectoryNetworkDataSource> networkDataSourceProvider) {
    return new DirectoryModule_ProvideDirectoryInteractorsFactory(networkDataSourceProvider);
  }

  public static DirectoryUseCaseHolder provideDirectoryInteractors(
      DirectoryNetworkDataSource networkDataSource) {
    DirectoryUseCaseHolder interactors = DirectoryModule.INSTANCE.provideDirectoryInteractors(networkDataSource);
    // Fails fast with an exception if the module method returned null, so consumers never receive
    // a null holder.
    Preconditions.checkNotNullFromProvides(interactors);
    return interactors;
  }
}
