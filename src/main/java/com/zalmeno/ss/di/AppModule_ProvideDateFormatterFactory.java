/*
 * Builds the DateFormatter binding from two DateTimeFormatter dependencies, one for the server
 * format and one for the UI format. get resolves both providers, passes them to AppModule's
 * provideDateFormatter and fails on a null result. Unlike the factories without arguments, each
 * instance holds its own providers, so create returns a new object.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.dateformatter.DateFormatter;

import dagger.internal.Factory;

import java.time.format.DateTimeFormatter;

import javax.inject.Provider;

public final class AppModule_ProvideDateFormatterFactory implements Factory<DateFormatter> {
  private final Provider<DateTimeFormatter> serverDateFormatProvider;

  private final Provider<DateTimeFormatter> uiDateFormatProvider;

  public AppModule_ProvideDateFormatterFactory(
      Provider<DateTimeFormatter> serverDateFormatProvider,
      Provider<DateTimeFormatter> uiDateFormatProvider) {
    this.serverDateFormatProvider = serverDateFormatProvider;
    this.uiDateFormatProvider = uiDateFormatProvider;
  }

  public static AppModule_ProvideDateFormatterFactory create(
      Provider<DateTimeFormatter> serverDateFormatProvider,
      Provider<DateTimeFormatter> uiDateFormatProvider) {
    return new AppModule_ProvideDateFormatterFactory(serverDateFormatProvider, uiDateFormatProvider);
  }

  public static DateFormatter provideDateFormatter(DateTimeFormatter serverDateFormat,
      DateTimeFormatter uiDateFormat) {
    DateFormatter formatter = AppModule.INSTANCE.provideDateFormatter(serverDateFormat, uiDateFormat);
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  @Override
  public DateFormatter get() {
    // Both arguments have the same type, so the order of server then UI is the only thing that
    // tells them apart; swapping them would still compile.
    return provideDateFormatter(serverDateFormatProvider.get(), uiDateFormatProvider.get());
  }
}
