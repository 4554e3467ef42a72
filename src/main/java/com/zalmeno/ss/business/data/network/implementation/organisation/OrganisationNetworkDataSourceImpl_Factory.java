/*
 * Supplies OrganisationNetworkDataSourceImpl to Dagger from a provider of its Retrofit service.
 * create() and the constructor both just store that provider. get() pulls a service from it and
 * passes the service to newInstance(), which runs the data source constructor. No result is
 * cached, so each get() returns a distinct object.
 */
package com.zalmeno.ss.business.data.network.implementation.organisation;

import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationNetworkDataSourceImpl_Factory implements Factory<OrganisationNetworkDataSourceImpl> {
  private final Provider<OrganisationRetrofitService> retrofitServiceProvider;

  public OrganisationNetworkDataSourceImpl_Factory(Provider<OrganisationRetrofitService> retrofitServiceProvider) {
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  public static OrganisationNetworkDataSourceImpl_Factory create(Provider<OrganisationRetrofitService> retrofitServiceProvider) {
    return new OrganisationNetworkDataSourceImpl_Factory(retrofitServiceProvider);
  }

  /**
   * Bypasses the provider entirely and takes an already resolved service.
   */
  public static OrganisationNetworkDataSourceImpl newInstance(OrganisationRetrofitService organisationRetrofitService) {
    return new OrganisationNetworkDataSourceImpl(organisationRetrofitService);
  }

  @Override
  public OrganisationNetworkDataSourceImpl get() {
    // Whether the service itself is shared depends on the provider; this factory asks it on every
    // call.
    return newInstance(this.retrofitServiceProvider.get());
  }
}
