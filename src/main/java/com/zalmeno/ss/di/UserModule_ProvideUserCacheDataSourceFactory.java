/*
 * Wraps a UserDaoService into a UserCacheDataSource through UserModule.INSTANCE, resolving the DAO
 * service from its provider on each get().
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.user.UserDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserCacheDataSourceFactory implements Factory<UserCacheDataSource> {
  private final Provider<UserDaoService> userDaoServiceProvider;

  public UserModule_ProvideUserCacheDataSourceFactory(
      Provider<UserDaoService> userDaoServiceProvider) {
    this.userDaoServiceProvider = userDaoServiceProvider;
  }

  @Override
  public UserCacheDataSource get() {
    // The UserDaoService asked for here is the type UserModule_ProvideUserDaoServiceFactory
    // returns, and that factory itself needs a UserDao and a LoginResponseCacheMapper.
    return provideUserCacheDataSource(userDaoServiceProvider.get());
  }

  public static UserModule_ProvideUserCacheDataSourceFactory create(
      Provider<UserDaoService> userDaoServiceProvider) {
    return new UserModule_ProvideUserCacheDataSourceFactory(userDaoServiceProvider);
  }

  public static UserCacheDataSource provideUserCacheDataSource(UserDaoService userDaoService) {
    UserCacheDataSource source = UserModule.INSTANCE.provideUserCacheDataSource(userDaoService);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
