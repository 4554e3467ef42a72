/*
 * Dagger factory for OrganisationFactory: create() keeps a DateUtil provider, and each get()
 * fetches a DateUtil and builds a new OrganisationFactory through newInstance().
 */
package com.zalmeno.ss.business.domain.model.organisation;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationFactory_Factory implements Factory<OrganisationFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationFactory_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationFactory get() {
    // No instance is cached here, so repeated get() calls return distinct objects.
    return newInstance(dateUtilProvider.get());
  }

  public static OrganisationFactory_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new OrganisationFactory_Factory(dateUtilProvider);
  }

  public static OrganisationFactory newInstance(DateUtil dateUtil) {
    return new OrganisationFactory(dateUtil);
  }
}
