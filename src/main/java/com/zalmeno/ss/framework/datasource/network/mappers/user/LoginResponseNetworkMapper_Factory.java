/*
 * Supplies LoginResponseNetworkMapper to Dagger, wiring in its one dependency, a ResultDao. The
 * factory keeps the Provider and reads it only when get() runs, then passes the value to
 * newInstance(), which calls the mapper's constructor.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.valnetor.data.ResultDao;

public final class LoginResponseNetworkMapper_Factory implements Factory<LoginResponseNetworkMapper> {
  private final Provider<ResultDao> resultsDaoProvider;

  public LoginResponseNetworkMapper_Factory(Provider<ResultDao> resultsDaoProvider) {
    this.resultsDaoProvider = resultsDaoProvider;
  }

  public static LoginResponseNetworkMapper_Factory create(Provider<ResultDao> resultsDaoProvider) {
    return new LoginResponseNetworkMapper_Factory(resultsDaoProvider);
  }

  public static LoginResponseNetworkMapper newInstance(ResultDao resultDao) {
    return new LoginResponseNetworkMapper(resultDao);
  }

  @Override
  public LoginResponseNetworkMapper get() {
    // Builds a new mapper on each call and fetches the ResultDao from the provider again each
    // time.
    return newInstance(resultsDaoProvider.get());
  }
}
