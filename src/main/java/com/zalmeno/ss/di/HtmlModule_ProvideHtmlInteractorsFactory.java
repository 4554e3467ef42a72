/*
 * Assembles HtmlUseCases from three parts: an HtmlCacheDataSource, an HtmlNetworkDataSource and an
 * HtmlFactory. get() resolves the three providers and passes the values to provideHtmlInteractors.
 * That method calls HtmlModule's INSTANCE and rejects a null result.
 * HtmlModule_ProvideHtmlCacheDataSourceFactory, HtmlModule_ProvideNetworkDataSourceFactory and
 * HtmlModule_ProvideHtmlFactoryFactory each yield one of these three input types.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.ss.business.domain.model.html.HtmlFactory;

import dagger.internal.Factory;

import app.html.HtmlUseCases;

import javax.inject.Provider;

public final class HtmlModule_ProvideHtmlInteractorsFactory implements Factory<HtmlUseCases> {
  private final Provider<HtmlCacheDataSource> cacheDataSourceProvider;

  private final Provider<HtmlNetworkDataSource> networkDataSourceProvider;

  private final Provider<HtmlFactory> factoryProvider;

  public HtmlModule_ProvideHtmlInteractorsFactory(
      Provider<HtmlCacheDataSource> cacheDataSourceProvider,
      Provider<HtmlNetworkDataSource> networkDataSourceProvider,
      Provider<HtmlFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HtmlUseCases get() {
    // Arguments are evaluated left to right, so the cache source is requested before the network
    // source and the HtmlFactory. If one provider throws, the later ones are not called.
    return provideHtmlInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }

  public static HtmlModule_ProvideHtmlInteractorsFactory create(
      Provider<HtmlCacheDataSource> cacheDataSourceProvider,
      Provider<HtmlNetworkDataSource> networkDataSourceProvider,
      Provider<HtmlFactory> factoryProvider) {
    return new HtmlModule_ProvideHtmlInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  public static HtmlUseCases provideHtmlInteractors(HtmlCacheDataSource cacheDataSource,
      HtmlNetworkDataSource networkDataSource, HtmlFactory factory) {
    HtmlUseCases useCases = HtmlModule.INSTANCE.provideHtmlInteractors(cacheDataSource, networkDataSource, factory);
    Preconditions.checkNotNullFromProvides(useCases);
    return useCases;
  }
}
