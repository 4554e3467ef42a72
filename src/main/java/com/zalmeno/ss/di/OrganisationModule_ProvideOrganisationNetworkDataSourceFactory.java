/*
 * Supplies the OrganisationNetworkDataSource on top of an OrganisationRetrofitService. get()
 * resolves the service from its provider, and provideOrganisationNetworkDataSource asks
 * OrganisationModule.INSTANCE to build the data source, then rejects null. The constructor and
 * create() only store the provider, so no service is resolved until get() is first called.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationNetworkDataSourceFactory implements Factory<OrganisationNetworkDataSource> {
  private final Provider<OrganisationRetrofitService> organisationRetrofitServiceProvider;

  public OrganisationModule_ProvideOrganisationNetworkDataSourceFactory(
      Provider<OrganisationRetrofitService> organisationRetrofitServiceProvider) {
    this.organisationRetrofitServiceProvider = organisationRetrofitServiceProvider;
  }

  @Override
  public OrganisationNetworkDataSource get() {
    // Runs the provider and the module call on every invocation; this class caches nothing.
    return provideOrganisationNetworkDataSource(organisationRetrofitServiceProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationNetworkDataSourceFactory create(
      Provider<OrganisationRetrofitService> organisationRetrofitServiceProvider) {
    return new OrganisationModule_ProvideOrganisationNetworkDataSourceFactory(organisationRetrofitServiceProvider);
  }

  public static OrganisationNetworkDataSource provideOrganisationNetworkDataSource(
      OrganisationRetrofitService organisationRetrofitService) {
    // The same reference passed to checkNotNullFromProvides is returned.
    OrganisationNetworkDataSource source = OrganisationModule.INSTANCE.provideOrganisationNetworkDataSource(organisationRetrofitService);
    // Raises NullPointerException for a null data source.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }
}
