/*
 * Supplies HtmlNetworkDataSourceImpl to Dagger from a single Retrofit service provider. create()
 * wraps the provider in a factory, and get() resolves it and passes the service to newInstance().
 * Nothing is cached, so each get() builds a fresh data source.
 */
package com.zalmeno.ss.business.data.network.implementation.html;

import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlNetworkDataSourceImpl_Factory implements Factory<HtmlNetworkDataSourceImpl> {
  private final Provider<HtmlRetrofitService> retrofitServiceProvider;

  public HtmlNetworkDataSourceImpl_Factory(Provider<HtmlRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static HtmlNetworkDataSourceImpl_Factory create(Provider<HtmlRetrofitService> retrofitServiceProvider) {
    return new HtmlNetworkDataSourceImpl_Factory(retrofitServiceProvider);
  }

  /**
   * Usable on its own when a service is already in hand.
   */
  public static HtmlNetworkDataSourceImpl newInstance(HtmlRetrofitService htmlRetrofitService) {
    return new HtmlNetworkDataSourceImpl(htmlRetrofitService);
  }

  @Override
  public HtmlNetworkDataSourceImpl get() {
    // The provider is consulted on every call, not once at construction.
    return newInstance(this.retrofitServiceProvider.get());
  }
}
