/*
 * Supplies an RssFactory by passing a DateUtil to RssModule.provideRssFactory. get() resolves the
 * DateUtil Provider each time and calls the static method, which throws NullPointerException if
 * the module returns null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.rss.RssFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssModule_ProvideRssFactoryFactory implements Factory<RssFactory> {
  /**
   * DateUtil is the only input, and the same type also feeds the organisation network mapper
   * factory.
   */
  private final Provider<DateUtil> dateUtilProvider;

  public RssModule_ProvideRssFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  public static RssModule_ProvideRssFactoryFactory create(Provider<DateUtil> dateUtilProvider) {
    return new RssModule_ProvideRssFactoryFactory(dateUtilProvider);
  }

  public static RssFactory provideRssFactory(DateUtil dateUtil) {
    RssFactory factory = RssModule.INSTANCE.provideRssFactory(dateUtil);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public RssFactory get() {
    return provideRssFactory(dateUtilProvider.get());
  }
}
