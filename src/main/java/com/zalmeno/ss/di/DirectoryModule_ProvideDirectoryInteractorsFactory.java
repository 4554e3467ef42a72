package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource;

import app.directory.DirectoryUseCaseHolder;

import factory.InstanceFactory;

import provider.InstanceProvider;

/**
 * Builds the directory use case holder from the network data source alone. The provider is stored,
 * not called.
 */
public final class DirectoryModule_ProvideDirectoryInteractorsFactory implements InstanceFactory<DirectoryUseCaseHolder> {
  private final InstanceProvider<DirectoryNetworkDataSource> networkDataSourceProvider;

  public DirectoryModule_ProvideDirectoryInteractorsFactory(
      InstanceProvider<DirectoryNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  /**
   * Each call resolves the data source and builds through the module again, so no holder is kept
   * here.
   */
  @Override
  public DirectoryUseCaseHolder get() {
    return provideDirectoryInteractors(networkDataSourceProvider.get());
  }

  public static DirectoryModule_ProvideDirectoryInteractorsFactory create(
      InstanceProvider<DirectoryNetworkDataSource> networkDataSourceProvider) {
    return new DirectoryModule_ProvideDirectoryInteractorsFactory(networkDataSourceProvider);
  }

  /**
   * Lets a caller pass in a data source it already has.
   */
  public static DirectoryUseCaseHolder provideDirectoryInteractors(
      DirectoryNetworkDataSource networkDataSource) {
    DirectoryUseCaseHolder interactors = DirectoryModule.INSTANCE.provideDirectoryInteractors(networkDataSource);
    s0_2.s(interactors);
    return interactors;
  }
}
