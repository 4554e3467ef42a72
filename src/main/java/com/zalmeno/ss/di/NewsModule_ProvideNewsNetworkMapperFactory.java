/*
 * Supplies a NewsNetworkMapper. get() resolves a DateFormatter from its provider, and
 * provideNewsNetworkMapper passes it to NewsModule.INSTANCE and checks that the result is not null
 * before returning it.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsNetworkMapperFactory implements Factory<NewsNetworkMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public NewsModule_ProvideNewsNetworkMapperFactory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NewsNetworkMapper get() {
    // A fresh DateFormatter lookup and module call happen on every get(); any sharing depends on
    // the provider and the module, not on this class.
    return provideNewsNetworkMapper(dateFormatterProvider.get());
  }

  public static NewsModule_ProvideNewsNetworkMapperFactory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NewsModule_ProvideNewsNetworkMapperFactory(dateFormatterProvider);
  }

  public static NewsNetworkMapper provideNewsNetworkMapper(DateFormatter dateFormatter) {
    NewsNetworkMapper mapper = NewsModule.INSTANCE.provideNewsNetworkMapper(dateFormatter);
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }
}
