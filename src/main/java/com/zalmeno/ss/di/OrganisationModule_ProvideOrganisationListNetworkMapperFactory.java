/*
 * Supplies an OrganisationListNetworkMapper that takes no dependencies, so the factory has no
 * fields and create() hands out one shared instance.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper;

import dagger.internal.Factory;

public final class OrganisationModule_ProvideOrganisationListNetworkMapperFactory implements Factory<OrganisationListNetworkMapper> {
  @Override
  public OrganisationListNetworkMapper get() {
    // Each get() calls the module again; whether the mapper is shared is decided by
    // OrganisationModule.
    return provideOrganisationListNetworkMapper();
  }

  public static OrganisationModule_ProvideOrganisationListNetworkMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static OrganisationListNetworkMapper provideOrganisationListNetworkMapper() {
    OrganisationListNetworkMapper mapper = OrganisationModule.INSTANCE.provideOrganisationListNetworkMapper();
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * Holds the shared factory; its static field is initialised on first access to the holder, which
   * happens through getInstance().
   */
  public static final class InstanceHolder {
    private static final OrganisationModule_ProvideOrganisationListNetworkMapperFactory INSTANCE = new OrganisationModule_ProvideOrganisationListNetworkMapperFactory();

    public static OrganisationModule_ProvideOrganisationListNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
