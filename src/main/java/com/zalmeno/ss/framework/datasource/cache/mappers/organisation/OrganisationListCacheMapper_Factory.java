/*
 * Builds OrganisationListCacheMapper objects for Dagger from a DateUtil provider: create() wraps
 * the provider in a new factory, and each get() pulls a DateUtil from it and passes it to
 * newInstance().
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.organisation;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationListCacheMapper_Factory implements Factory<OrganisationListCacheMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationListCacheMapper_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationListCacheMapper get() {
    // The provider is asked again on each call, so whether mappers share one DateUtil depends on
    // how that provider is scoped.
    return newInstance(dateUtilProvider.get());
  }

  public static OrganisationListCacheMapper_Factory create(
      Provider<DateUtil> dateUtilProvider) {
    return new OrganisationListCacheMapper_Factory(dateUtilProvider);
  }

  public static OrganisationListCacheMapper newInstance(DateUtil dateUtil) {
    return new OrganisationListCacheMapper(dateUtil);
  }
}
