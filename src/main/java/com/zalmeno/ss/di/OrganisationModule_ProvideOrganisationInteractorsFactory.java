/*
 * Supplies OrganisationUseCases from a cache data source, a network data source and an
 * OrganisationFactory. get() resolves all three from the stored providers, and
 * provideOrganisationInteractors hands them to OrganisationModule.INSTANCE, then rejects a null
 * result. Nothing is resolved at construction or in create(), so each get() repeats the whole
 * chain of provider calls.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.organisation.di.OrganisationUseCases;

public final class OrganisationModule_ProvideOrganisationInteractorsFactory implements Factory<OrganisationUseCases> {
  /**
   * Resolved first in get(), before the network data source and the factory, because Java
   * evaluates call arguments left to right.
   */
  private final Provider<OrganisationCacheDataSource> cacheDataSourceProvider;

  private final Provider<OrganisationNetworkDataSource> networkDataSourceProvider;

  private final Provider<OrganisationFactory> factoryProvider;

  public OrganisationModule_ProvideOrganisationInteractorsFactory(
      Provider<OrganisationCacheDataSource> cacheDataSourceProvider,
      Provider<OrganisationNetworkDataSource> networkDataSourceProvider,
      Provider<OrganisationFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrganisationUseCases get() {
    return provideOrganisationInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationInteractorsFactory create(
      Provider<OrganisationCacheDataSource> cacheDataSourceProvider,
      Provider<OrganisationNetworkDataSource> networkDataSourceProvider,
      Provider<OrganisationFactory> factoryProvider) {
    return new OrganisationModule_ProvideOrganisationInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  /**
   * Usable directly with already-built dependencies, bypassing the providers; the result is
   * checked the same way as in get().
   */
  public static OrganisationUseCases provideOrganisationInteractors(
      OrganisationCacheDataSource cacheDataSource, OrganisationNetworkDataSource networkDataSource,
      OrganisationFactory factory) {
    OrganisationUseCases useCases = OrganisationModule.INSTANCE.provideOrganisationInteractors(cacheDataSource, networkDataSource, factory);
    // Throws NullPointerException when the module returns null.
    Preconditions.checkNotNullFromProvides(useCases);
    return useCases;
  }
}
