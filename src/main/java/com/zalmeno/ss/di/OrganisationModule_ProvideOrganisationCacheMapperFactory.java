/*
 * Supplies an OrganisationCacheMapper that needs no inputs, so the factory has no fields and one
 * shared instance serves every create() call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;

import dagger.internal.Factory;

public final class OrganisationModule_ProvideOrganisationCacheMapperFactory implements Factory<OrganisationCacheMapper> {
  @Override
  public OrganisationCacheMapper get() {
    return provideOrganisationCacheMapper();
  }

  public static OrganisationModule_ProvideOrganisationCacheMapperFactory create() {
    // Returns the single instance held by InstanceHolder rather than allocating a new factory.
    return InstanceHolder.getInstance();
  }

  public static OrganisationCacheMapper provideOrganisationCacheMapper() {
    OrganisationCacheMapper mapper = OrganisationModule.INSTANCE.provideOrganisationCacheMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  /**
   * The holder's static field is set when the holder class is first initialised, which happens on
   * the first getInstance() call.
   */
  public static final class InstanceHolder {
    private static final OrganisationModule_ProvideOrganisationCacheMapperFactory INSTANCE = new OrganisationModule_ProvideOrganisationCacheMapperFactory();

    public static OrganisationModule_ProvideOrganisationCacheMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
