/*
 * Builds UserUseCases from a cache data source, a network data source and a UserFactory, each
 * drawn from its provider and passed to UserModule.INSTANCE. Its inputs are the types returned by
 * UserModule_ProvideUserCacheDataSourceFactory,
 * UserModule_ProvideSendUserToServerDataSourceFactory and UserModule_ProvideUserFactoryFactory,
 * and no other factory here takes UserUseCases as an input.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource;
import com.zalmeno.ss.business.domain.model.user.UserFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import usercache.UserUseCases;

public final class UserModule_ProvideUserInteractorsFactory implements Factory<UserUseCases> {
  private final Provider<UserCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

  private final Provider<UserFactory> userFactoryProvider;

  public UserModule_ProvideUserInteractorsFactory(
      Provider<UserCacheDataSource> cacheDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<UserFactory> userFactoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.userNetworkDataSourceProvider = userNetworkDataSourceProvider;
    this.userFactoryProvider = userFactoryProvider;
  }

  @Override
  public UserUseCases get() {
    // The providers are asked in argument order: cache source, then network source, then
    // UserFactory; an exception from an earlier provider means the later ones are not called.
    return provideUserInteractors(cacheDataSourceProvider.get(), userNetworkDataSourceProvider.get(), userFactoryProvider.get());
  }

  public static UserModule_ProvideUserInteractorsFactory create(
      Provider<UserCacheDataSource> cacheDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<UserFactory> userFactoryProvider) {
    return new UserModule_ProvideUserInteractorsFactory(cacheDataSourceProvider, userNetworkDataSourceProvider, userFactoryProvider);
  }

  public static UserUseCases provideUserInteractors(UserCacheDataSource cacheDataSource,
      UserNetworkDataSource userNetworkDataSource, UserFactory userFactory) {
    UserUseCases userUseCases = UserModule.INSTANCE.provideUserInteractors(cacheDataSource, userNetworkDataSource, userFactory);
    // Throws NullPointerException if the module returned null, so get() never hands out null use
    // cases.
    Preconditions.checkNotNullFromProvides(userUseCases);
    return userUseCases;
  }
}
