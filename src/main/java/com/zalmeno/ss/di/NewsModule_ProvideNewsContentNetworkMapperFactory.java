/*
 * Supplies the NewsContentNetworkMapper, which depends on a DateFormatter. get() resolves the
 * formatter from its provider on every call. provideNewsContentNetworkMapper then hands it to
 * NewsModule's INSTANCE and throws NullPointerException if the module returns null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsContentNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsContentNetworkMapperFactory implements Factory<NewsContentNetworkMapper> {
  /**
   * Only the provider is stored, so the DateFormatter is not requested until get() runs, and it is
   * requested again on every get().
   */
  private final Provider<DateFormatter> dateFormatterProvider;

  public NewsModule_ProvideNewsContentNetworkMapperFactory(
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NewsContentNetworkMapper get() {
    return provideNewsContentNetworkMapper(dateFormatterProvider.get());
  }

  public static NewsModule_ProvideNewsContentNetworkMapperFactory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NewsModule_ProvideNewsContentNetworkMapperFactory(dateFormatterProvider);
  }

  public static NewsContentNetworkMapper provideNewsContentNetworkMapper(
      DateFormatter dateFormatter) {
    NewsContentNetworkMapper mapper = NewsModule.INSTANCE.provideNewsContentNetworkMapper(dateFormatter);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
