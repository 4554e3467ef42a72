/*
 * Lets Dagger build RssRetrofitServiceImpl: create() stores an RssApi provider, and get() reads it
 * on every call and passes the api to newInstance, which invokes the constructor.
 */
package com.zalmeno.ss.framework.datasource.network.implementation.rss;

import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RssRetrofitServiceImpl_Factory implements Factory<RssRetrofitServiceImpl> {
  private final Provider<RssApi> apiProvider;

  public RssRetrofitServiceImpl_Factory(Provider<RssApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RssRetrofitServiceImpl get() {
    // No instance is cached, so two get() calls give two distinct services.
    return newInstance(apiProvider.get());
  }

  public static RssRetrofitServiceImpl_Factory create(Provider<RssApi> apiProvider) {
    return new RssRetrofitServiceImpl_Factory(apiProvider);
  }

  public static RssRetrofitServiceImpl newInstance(RssApi api) {
    return new RssRetrofitServiceImpl(api);
  }
}
