/*
 * Turns an HtmlRetrofitService into the HtmlNetworkDataSource, which
 * HtmlModule_ProvideHtmlInteractorsFactory takes as its second input. get() pulls the service from
 * its provider on each call, and the static provideNetworkDataSource delegates to HtmlModule's
 * INSTANCE.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlModule_ProvideNetworkDataSourceFactory implements Factory<HtmlNetworkDataSource> {
  private final Provider<HtmlRetrofitService> htmlRetrofitServiceProvider;

  /**
   * Keeps the provider rather than a service, so each get() receives whatever HtmlRetrofitService
   * the provider hands out at that moment.
   */
  public HtmlModule_ProvideNetworkDataSourceFactory(
      Provider<HtmlRetrofitService> htmlRetrofitServiceProvider) {
    this.htmlRetrofitServiceProvider = htmlRetrofitServiceProvider;
  }

  @Override
  public HtmlNetworkDataSource get() {
    return provideNetworkDataSource(htmlRetrofitServiceProvider.get());
  }

  public static HtmlModule_ProvideNetworkDataSourceFactory create(
      Provider<HtmlRetrofitService> htmlRetrofitServiceProvider) {
    return new HtmlModule_ProvideNetworkDataSourceFactory(htmlRetrofitServiceProvider);
  }

  public static HtmlNetworkDataSource provideNetworkDataSource(
      HtmlRetrofitService htmlRetrofitService) {
    HtmlNetworkDataSource source = HtmlModule.INSTANCE.provideNetworkDataSource(htmlRetrofitService);
    // Throws NullPointerException if the module returned null, so the data source returned here is
    // never null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
