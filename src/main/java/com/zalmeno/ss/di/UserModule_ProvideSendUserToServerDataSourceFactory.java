/*
 * Wraps a UserRetrofitService into a UserNetworkDataSource through UserModule.INSTANCE, taking the
 * service from its provider on each get(); the service type it takes is the one
 * UserModule_ProvideUserApiServiceFactory returns.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideSendUserToServerDataSourceFactory implements Factory<UserNetworkDataSource> {
  /**
   * Not read until get() runs, so the Retrofit service, and whatever its own provider needs, is
   * resolved only when a data source is requested and not when this factory is built.
   */
  private final Provider<UserRetrofitService> userRetrofitServiceProvider;

  public UserModule_ProvideSendUserToServerDataSourceFactory(
      Provider<UserRetrofitService> userRetrofitServiceProvider) {
    this.userRetrofitServiceProvider = userRetrofitServiceProvider;
  }

  @Override
  public UserNetworkDataSource get() {
    return provideSendUserToServerDataSource(userRetrofitServiceProvider.get());
  }

  public static UserModule_ProvideSendUserToServerDataSourceFactory create(
      Provider<UserRetrofitService> userRetrofitServiceProvider) {
    return new UserModule_ProvideSendUserToServerDataSourceFactory(userRetrofitServiceProvider);
  }

  public static UserNetworkDataSource provideSendUserToServerDataSource(
      UserRetrofitService userRetrofitService) {
    UserNetworkDataSource source = UserModule.INSTANCE.provideSendUserToServerDataSource(userRetrofitService);
    // A null data source from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
