/*
 * Combines a UserDao and a LoginResponseCacheMapper into a UserDaoService through
 * UserModule.INSTANCE, taking each from its own provider when get() runs. The DAO type is the one
 * UserModule_ProvideUserDaoFactory returns, and the mapper type is the one
 * UserModule_ProvideLoginCacheMapperFactory returns.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.abstraction.user.UserDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.UserDao;
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserDaoServiceFactory implements Factory<UserDaoService> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginResponseCacheMapper> loginresponseCacheMapperProvider;

  public UserModule_ProvideUserDaoServiceFactory(Provider<UserDao> userDaoProvider,
      Provider<LoginResponseCacheMapper> loginresponseCacheMapperProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginresponseCacheMapperProvider = loginresponseCacheMapperProvider;
  }

  @Override
  public UserDaoService get() {
    // The DAO provider is called before the mapper provider because Java evaluates arguments left
    // to right, so a failure in the first call skips the second.
    return provideUserDaoService(userDaoProvider.get(), loginresponseCacheMapperProvider.get());
  }

  public static UserModule_ProvideUserDaoServiceFactory create(Provider<UserDao> userDaoProvider,
      Provider<LoginResponseCacheMapper> loginresponseCacheMapperProvider) {
    return new UserModule_ProvideUserDaoServiceFactory(userDaoProvider, loginresponseCacheMapperProvider);
  }

  public static UserDaoService provideUserDaoService(UserDao userDao,
      LoginResponseCacheMapper loginresponseCacheMapper) {
    UserDaoService service = UserModule.INSTANCE.provideUserDaoService(userDao, loginresponseCacheMapper);
    // Stops a null service from the module with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
