/*
 * Dagger factory for UserNetworkDataSourceImpl, whose one dependency is a UserRetrofitService.
 * create() keeps the provider, and get() asks it for a service on each call and hands it to
 * newInstance(), which calls the constructor.
 */
package com.zalmeno.ss.business.data.network.implementation.user;

import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserNetworkDataSourceImpl_Factory implements Factory<UserNetworkDataSourceImpl> {
  private final Provider<UserRetrofitService> retrofitServiceProvider;

  public UserNetworkDataSourceImpl_Factory(
      Provider<UserRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public UserNetworkDataSourceImpl get() {
    return newInstance(retrofitServiceProvider.get());
  }

  public static UserNetworkDataSourceImpl_Factory create(
      Provider<UserRetrofitService> retrofitServiceProvider) {
    return new UserNetworkDataSourceImpl_Factory(retrofitServiceProvider);
  }

  /**
   * Static, so a caller that already holds a service can skip the provider.
   */
  public static UserNetworkDataSourceImpl newInstance(UserRetrofitService retrofitService) {
    return new UserNetworkDataSourceImpl(retrofitService);
  }
}
