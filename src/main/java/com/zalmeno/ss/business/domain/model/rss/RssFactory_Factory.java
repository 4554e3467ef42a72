/*
 * Dagger factory for RssFactory. create() keeps a DateUtil provider, and each get() fetches a
 * DateUtil and passes it to newInstance(), which calls the constructor.
 */
package com.zalmeno.ss.business.domain.model.rss;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssFactory_Factory implements Factory<RssFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public RssFactory_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RssFactory get() {
    // Builds a fresh RssFactory on every call; nothing is cached.
    return newInstance(dateUtilProvider.get());
  }

  public static RssFactory_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new RssFactory_Factory(dateUtilProvider);
  }

  public static RssFactory newInstance(DateUtil dateUtil) {
    return new RssFactory(dateUtil);
  }
}
