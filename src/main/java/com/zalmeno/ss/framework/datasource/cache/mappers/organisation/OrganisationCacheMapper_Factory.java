/*
 * Supplies OrganisationCacheMapper objects for Dagger: get() and the static newInstance() both
 * call the no-argument constructor, so every request yields a fresh mapper, while create() hands
 * back one shared factory.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.organisation;

import dagger.internal.Factory;

public final class OrganisationCacheMapper_Factory implements Factory<OrganisationCacheMapper> {
  @Override
  public OrganisationCacheMapper get() {
    return newInstance();
  }

  public static OrganisationCacheMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static OrganisationCacheMapper newInstance() {
    return new OrganisationCacheMapper();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, so the shared factory is built lazily and
     * only once by class initialization.
     */
    private static final OrganisationCacheMapper_Factory INSTANCE = new OrganisationCacheMapper_Factory();

    public static OrganisationCacheMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
