package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;

import factory.FileDataChunkLoader;

import java.time.format.DateTimeFormatter;

import provider.DigitalTestCacheHolder;

/**
 * Holds two providers and resolves both on every get(). No formatter is cached here.
 */
public final class AppModule_ProvideDateFormatterFactory implements FileDataChunkLoader<DateFormatter> {
  private final DigitalTestCacheHolder<DateTimeFormatter> serverDateFormatProvider;

  private final DigitalTestCacheHolder<DateTimeFormatter> uiDateFormatProvider;

  public AppModule_ProvideDateFormatterFactory(
      DigitalTestCacheHolder<DateTimeFormatter> serverDateFormatProvider,
      DigitalTestCacheHolder<DateTimeFormatter> uiDateFormatProvider) {
    this.serverDateFormatProvider = serverDateFormatProvider;
    this.uiDateFormatProvider = uiDateFormatProvider;
  }

  public static AppModule_ProvideDateFormatterFactory create(
      DigitalTestCacheHolder<DateTimeFormatter> serverDateFormatProvider,
      DigitalTestCacheHolder<DateTimeFormatter> uiDateFormatProvider) {
    return new AppModule_ProvideDateFormatterFactory(serverDateFormatProvider, uiDateFormatProvider);
  }

  /**
   * Both parameters are DateTimeFormatter, so swapping the server and UI arguments still compiles.
   * Keep this order the same as AppModule.provideDateFormatter.
   */
  public static DateFormatter provideDateFormatter(DateTimeFormatter serverDateFormat,
      DateTimeFormatter uiDateFormat) {
    DateFormatter formatter = AppModule.INSTANCE.provideDateFormatter(serverDateFormat, uiDateFormat);
    s0_2.s(formatter);
    return formatter;
  }

  @Override
  public DateFormatter get() {
    // Java evaluates arguments left to right, so the server provider is called before the UI one.
    return provideDateFormatter(serverDateFormatProvider.get(), uiDateFormatProvider.get());
  }
}
