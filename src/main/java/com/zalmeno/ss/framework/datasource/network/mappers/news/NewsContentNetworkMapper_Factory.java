/*
 * Lets Dagger build NewsContentNetworkMapper from a DateFormatter provider. create() stores the
 * provider, and get() reads it and passes the formatter to newInstance, which calls the mapper's
 * constructor.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.news;

import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsContentNetworkMapper_Factory implements Factory<NewsContentNetworkMapper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public NewsContentNetworkMapper_Factory(
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NewsContentNetworkMapper get() {
    // The provider is read on each call, so a new mapper is built every time; whether they share
    // one DateFormatter depends on that provider.
    return newInstance(dateFormatterProvider.get());
  }

  public static NewsContentNetworkMapper_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NewsContentNetworkMapper_Factory(dateFormatterProvider);
  }

  public static NewsContentNetworkMapper newInstance(DateFormatter dateFormatter) {
    return new NewsContentNetworkMapper(dateFormatter);
  }
}
