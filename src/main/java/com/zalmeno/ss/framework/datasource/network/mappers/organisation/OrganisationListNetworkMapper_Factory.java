/*
 * Supplies OrganisationListNetworkMapper instances to Dagger. create() hands back one shared
 * factory held in InstanceHolder, and each get() call builds a fresh mapper through newInstance(),
 * because the mapper's constructor takes no dependencies.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.organisation;

import dagger.internal.Factory;

public final class OrganisationListNetworkMapper_Factory implements Factory<OrganisationListNetworkMapper> {
  public static OrganisationListNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrganisationListNetworkMapper newInstance() {
    return new OrganisationListNetworkMapper();
  }

  @Override
  public OrganisationListNetworkMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final OrganisationListNetworkMapper_Factory INSTANCE = new OrganisationListNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
