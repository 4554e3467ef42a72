/*
 * Wraps the HtmlApi in an HtmlRetrofitService. get() obtains the HtmlApi from its provider at call
 * time, and provideHtmlRetrofitService passes it to HtmlModule's INSTANCE. A null result throws
 * NullPointerException. The resulting service is the only input
 * HtmlModule_ProvideNetworkDataSourceFactory takes.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlModule_ProvideHtmlRetrofitServiceFactory implements Factory<HtmlRetrofitService> {
  /**
   * Queried only in get(), so building this factory never requests the API.
   */
  private final Provider<HtmlApi> htmlApiProvider;

  public HtmlModule_ProvideHtmlRetrofitServiceFactory(Provider<HtmlApi> htmlApiProvider) {
    this.htmlApiProvider = htmlApiProvider;
  }

  @Override
  public HtmlRetrofitService get() {
    return provideHtmlRetrofitService(htmlApiProvider.get());
  }

  public static HtmlModule_ProvideHtmlRetrofitServiceFactory create(
      Provider<HtmlApi> htmlApiProvider) {
    return new HtmlModule_ProvideHtmlRetrofitServiceFactory(htmlApiProvider);
  }

  public static HtmlRetrofitService provideHtmlRetrofitService(HtmlApi htmlApi) {
    HtmlRetrofitService service = HtmlModule.INSTANCE.provideHtmlRetrofitService(htmlApi);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
