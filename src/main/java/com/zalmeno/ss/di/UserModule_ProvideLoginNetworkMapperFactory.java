/*
 * Builds a LoginResponseNetworkMapper from a ResultDao through UserModule.INSTANCE, asking the
 * provider for the DAO afresh on each get() call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.valnetor.data.ResultDao;

public final class UserModule_ProvideLoginNetworkMapperFactory implements Factory<LoginResponseNetworkMapper> {
  private final Provider<ResultDao> resultsDaoProvider;

  public UserModule_ProvideLoginNetworkMapperFactory(Provider<ResultDao> resultsDaoProvider) {
    this.resultsDaoProvider = resultsDaoProvider;
  }

  @Override
  public LoginResponseNetworkMapper get() {
    // The DAO is fetched here and not in the constructor, so building this factory does not
    // require the DAO to exist yet.
    return provideLoginNetworkMapper(resultsDaoProvider.get());
  }

  public static UserModule_ProvideLoginNetworkMapperFactory create(
      Provider<ResultDao> resultsDaoProvider) {
    return new UserModule_ProvideLoginNetworkMapperFactory(resultsDaoProvider);
  }

  public static LoginResponseNetworkMapper provideLoginNetworkMapper(ResultDao resultsDao) {
    LoginResponseNetworkMapper mapper = UserModule.INSTANCE.provideLoginNetworkMapper(resultsDao);
    // Rejects a null mapper with NullPointerException before it can be handed out.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
