/*
 * Assembles SupportInteractors from a SupportCacheDataSource, a SupportNetworkDataSource and a
 * SupportFactory by calling SupportModule.provideSupportInteractors. get() pulls all three inputs
 * from their providers on every call and forwards them to the static provideSupportInteractors,
 * which callers holding the parts can invoke directly. The module's result goes through
 * checkNotNullFromProvides, which throws NullPointerException on null. No result is held, so each
 * get() repeats the three lookups and the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource;
import com.zalmeno.ss.business.domain.model.support.SupportFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import support.SupportInteractors;

public final class SupportModule_ProvideSupportInteractorsFactory implements Factory<SupportInteractors> {
  /**
   * Each of the three providers is queried exactly once per get().
   */
  private final Provider<SupportCacheDataSource> cacheDataSourceProvider;

  private final Provider<SupportNetworkDataSource> networkDataSourceProvider;

  private final Provider<SupportFactory> factoryProvider;

  public SupportModule_ProvideSupportInteractorsFactory(
      Provider<SupportCacheDataSource> cacheDataSourceProvider,
      Provider<SupportNetworkDataSource> networkDataSourceProvider, Provider<SupportFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  public static SupportModule_ProvideSupportInteractorsFactory create(
      Provider<SupportCacheDataSource> cacheDataSourceProvider,
      Provider<SupportNetworkDataSource> networkDataSourceProvider, Provider<SupportFactory> factoryProvider) {
    return new SupportModule_ProvideSupportInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  public static SupportInteractors provideSupportInteractors(
      SupportCacheDataSource cacheDataSource, SupportNetworkDataSource networkDataSource,
      SupportFactory factory) {
    SupportInteractors interactors = SupportModule.INSTANCE.provideSupportInteractors(cacheDataSource, networkDataSource, factory);
    Preconditions.checkNotNullFromProvides(interactors);
    return interactors;
  }

  @Override
  public SupportInteractors get() {
    // Providers are resolved left to right: the cache data source first, then the network data
    // source, then the factory. An exception from an earlier one stops the later ones from
    // running.
    return provideSupportInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }
}
