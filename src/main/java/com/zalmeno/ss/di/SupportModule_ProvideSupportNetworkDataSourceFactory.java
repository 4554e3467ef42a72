/*
 * Wraps a SupportRetrofitService into a SupportNetworkDataSource through
 * SupportModule.provideSupportNetworkDataSource. get() fetches the service from
 * retrofitServiceProvider on each call and forwards it to the static method. Nothing is cached, so
 * each call repeats the lookup and the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportNetworkDataSourceFactory implements Factory<SupportNetworkDataSource> {
  /**
   * Read only during get(); the constructor does not call it, so the service is requested no
   * earlier than the first get().
   */
  private final Provider<SupportRetrofitService> retrofitServiceProvider;

  public SupportModule_ProvideSupportNetworkDataSourceFactory(
      Provider<SupportRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static SupportModule_ProvideSupportNetworkDataSourceFactory create(
      Provider<SupportRetrofitService> retrofitServiceProvider) {
    return new SupportModule_ProvideSupportNetworkDataSourceFactory(retrofitServiceProvider);
  }

  /**
   * Can be called directly with an existing service. The result passes checkNotNullFromProvides before it is
   * returned.
   */
  public static SupportNetworkDataSource provideSupportNetworkDataSource(
      SupportRetrofitService retrofitService) {
    SupportNetworkDataSource source = SupportModule.INSTANCE.provideSupportNetworkDataSource(retrofitService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  @Override
  public SupportNetworkDataSource get() {
    // Any exception from the provider, or the NullPointerException from the null check, propagates
    // unchanged to the caller.
    return provideSupportNetworkDataSource(retrofitServiceProvider.get());
  }
}
