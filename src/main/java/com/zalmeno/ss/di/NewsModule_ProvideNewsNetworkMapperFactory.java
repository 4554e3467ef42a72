package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;
import com.zalmeno.ss.framework.datasource.network.mappers.news.NewsNetworkMapper;

import ei.b_2;

import ki.a_2;

/**
 * Builds a NewsNetworkMapper from a DateFormatter through NewsModule.INSTANCE.
 */
public final class NewsModule_ProvideNewsNetworkMapperFactory implements b_2<NewsNetworkMapper> {
  private final a_2<DateFormatter> dateFormatterProvider;

  /**
   * Only stores the provider. The DateFormatter is not requested until get() runs.
   */
  public NewsModule_ProvideNewsNetworkMapperFactory(a_2<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NewsNetworkMapper get() {
    return provideNewsNetworkMapper(dateFormatterProvider.get());
  }

  public static NewsModule_ProvideNewsNetworkMapperFactory create(
      a_2<DateFormatter> dateFormatterProvider) {
    return new NewsModule_ProvideNewsNetworkMapperFactory(dateFormatterProvider);
  }

  /**
   * Static, so callers already holding a DateFormatter can skip the factory and the provider.
   */
  public static NewsNetworkMapper provideNewsNetworkMapper(DateFormatter dateFormatter) {
    NewsNetworkMapper mapper = NewsModule.INSTANCE.provideNewsNetworkMapper(dateFormatter);
    s0_2.s(mapper);
    return mapper;
  }
}
