package com.zalmeno.ss.framework.datasource.cache.mappers.organisation;

import com.zalmeno.ss.business.domain.util.DateUtil;

import ei.b_2;

import ki.a_2;

public final class OrganisationListCacheMapper_Factory implements b_2<OrganisationListCacheMapper> {
  private final a_2<DateUtil> dateUtilProvider;

  public OrganisationListCacheMapper_Factory(a_2<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationListCacheMapper get() {
    // Asks the provider again on every call, so each mapper gets whatever DateUtil it supplies at
    // that moment; nothing is cached here.
    return newInstance(dateUtilProvider.get());
  }

  public static OrganisationListCacheMapper_Factory create(
      a_2<DateUtil> dateUtilProvider) {
    // No shared instance: each call builds a new factory around the given provider.
    return new OrganisationListCacheMapper_Factory(dateUtilProvider);
  }

  public static OrganisationListCacheMapper newInstance(DateUtil dateUtil) {
    return new OrganisationListCacheMapper(dateUtil);
  }
}
