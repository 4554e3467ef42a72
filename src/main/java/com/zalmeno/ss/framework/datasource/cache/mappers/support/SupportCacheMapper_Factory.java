/*
 * Builds SupportCacheMapper objects for Dagger, each given a DateUtil taken from the provider held
 * by the factory; create() makes a new factory per call rather than sharing one.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.support;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportCacheMapper_Factory implements Factory<SupportCacheMapper> {
  private final Provider<DateUtil> dateUtilProvider;

  public SupportCacheMapper_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SupportCacheMapper get() {
    // A DateUtil is fetched anew on each get(); whether it is shared is up to the provider's
    // scope.
    return newInstance(dateUtilProvider.get());
  }

  public static SupportCacheMapper_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new SupportCacheMapper_Factory(dateUtilProvider);
  }

  public static SupportCacheMapper newInstance(DateUtil dateUtil) {
    return new SupportCacheMapper(dateUtil);
  }
}
