package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory;

import ei.b_2;

import ki.a_2;

import app.organisation.di.OrganisationUseCases;

/**
 * Gathers the cache source, the network source and an OrganisationFactory into
 * OrganisationUseCases through provideOrganisationInteractors.
 */
public final class OrganisationModule_ProvideOrganisationInteractorsFactory implements b_2<OrganisationUseCases> {
  private final a_2<OrganisationCacheDataSource> cacheDataSourceProvider;

  private final a_2<OrganisationNetworkDataSource> networkDataSourceProvider;

  private final a_2<OrganisationFactory> factoryProvider;

  public OrganisationModule_ProvideOrganisationInteractorsFactory(
      a_2<OrganisationCacheDataSource> cacheDataSourceProvider,
      a_2<OrganisationNetworkDataSource> networkDataSourceProvider,
      a_2<OrganisationFactory> factoryProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public OrganisationUseCases get() {
    // Evaluation runs cache, then network, then factory. Each provider is asked afresh on every
    // get(), so this factory never holds a built OrganisationUseCases.
    return provideOrganisationInteractors(cacheDataSourceProvider.get(), networkDataSourceProvider.get(), factoryProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationInteractorsFactory create(
      a_2<OrganisationCacheDataSource> cacheDataSourceProvider,
      a_2<OrganisationNetworkDataSource> networkDataSourceProvider,
      a_2<OrganisationFactory> factoryProvider) {
    return new OrganisationModule_ProvideOrganisationInteractorsFactory(cacheDataSourceProvider, networkDataSourceProvider, factoryProvider);
  }

  /**
   * Distinct parameter types make a reordered call a compile error, so the wiring order cannot
   * silently drift from the module method.
   */
  public static OrganisationUseCases provideOrganisationInteractors(
      OrganisationCacheDataSource cacheDataSource, OrganisationNetworkDataSource networkDataSource,
      OrganisationFactory factory) {
    OrganisationUseCases useCases = OrganisationModule.INSTANCE.provideOrganisationInteractors(cacheDataSource, networkDataSource, factory);
    s0_2.s(useCases);
    return useCases;
  }
}
