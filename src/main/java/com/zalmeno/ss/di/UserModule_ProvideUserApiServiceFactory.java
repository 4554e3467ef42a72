/*
 * Assembles a UserRetrofitService from a UserApi, a LoginResponseNetworkMapper and a
 * RefreshTokenMapper, each taken from its own provider and handed to UserModule.INSTANCE. The
 * three input types are the ones returned by UserModule_ProvideUserRetrofitServiceFactory,
 * UserModule_ProvideLoginNetworkMapperFactory and UserModule_ProvideRefreshTokenMapperFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi;
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserApiServiceFactory implements Factory<UserRetrofitService> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginResponseNetworkMapper> loginResponseNetworkMapperProvider;

  private final Provider<RefreshTokenMapper> refreshTokenMapperProvider;

  /**
   * Only stores the three providers; none of them is called until get().
   */
  public UserModule_ProvideUserApiServiceFactory(Provider<UserApi> userApiProvider,
      Provider<LoginResponseNetworkMapper> loginResponseNetworkMapperProvider,
      Provider<RefreshTokenMapper> refreshTokenMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.loginResponseNetworkMapperProvider = loginResponseNetworkMapperProvider;
    this.refreshTokenMapperProvider = refreshTokenMapperProvider;
  }

  @Override
  public UserRetrofitService get() {
    // Java evaluates arguments left to right, so the UserApi is obtained first, then the login
    // mapper, then the refresh mapper; if one provider throws, the later ones are not called and
    // no service is built.
    return provideUserApiService(userApiProvider.get(), loginResponseNetworkMapperProvider.get(), refreshTokenMapperProvider.get());
  }

  public static UserModule_ProvideUserApiServiceFactory create(Provider<UserApi> userApiProvider,
      Provider<LoginResponseNetworkMapper> loginResponseNetworkMapperProvider,
      Provider<RefreshTokenMapper> refreshTokenMapperProvider) {
    return new UserModule_ProvideUserApiServiceFactory(userApiProvider, loginResponseNetworkMapperProvider, refreshTokenMapperProvider);
  }

  public static UserRetrofitService provideUserApiService(UserApi userApi,
      LoginResponseNetworkMapper loginResponseNetworkMapper,
      RefreshTokenMapper refreshTokenMapper) {
    UserRetrofitService service = UserModule.INSTANCE.provideUserApiService(userApi, loginResponseNetworkMapper, refreshTokenMapper);
    // A null service from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
