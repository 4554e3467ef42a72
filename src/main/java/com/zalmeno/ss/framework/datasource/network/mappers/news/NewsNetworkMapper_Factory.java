/*
 * Builds NewsNetworkMapper for Dagger from a DateFormatter provider. get() reads the provider and
 * forwards the value to newInstance, which invokes the constructor, and create() only wraps the
 * provider.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.news;

import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsNetworkMapper_Factory implements Factory<NewsNetworkMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public NewsNetworkMapper_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NewsNetworkMapper get() {
    // No caching happens here: each call produces a separate mapper instance.
    return newInstance(dateFormatterProvider.get());
  }

  public static NewsNetworkMapper_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NewsNetworkMapper_Factory(dateFormatterProvider);
  }

  public static NewsNetworkMapper newInstance(DateFormatter dateFormatter) {
    return new NewsNetworkMapper(dateFormatter);
  }
}
