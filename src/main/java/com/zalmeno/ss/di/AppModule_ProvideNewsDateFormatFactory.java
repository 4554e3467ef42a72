/*
 * Supplies a DateTimeFormatter from AppModule's provideNewsDateFormat, null-checked, through one
 * stateless factory instance kept in a nested holder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.time.format.DateTimeFormatter;

public final class AppModule_ProvideNewsDateFormatFactory implements Factory<DateTimeFormatter> {
  public static AppModule_ProvideNewsDateFormatFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DateTimeFormatter provideNewsDateFormat() {
    DateTimeFormatter formatter = AppModule.INSTANCE.provideNewsDateFormat();
    // Throws a NullPointerException on a null from the module, so no null formatter is injected.
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  @Override
  public DateTimeFormatter get() {
    return provideNewsDateFormat();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create call and shared afterwards.
     */
    private static final AppModule_ProvideNewsDateFormatFactory INSTANCE = new AppModule_ProvideNewsDateFormatFactory();

    public static AppModule_ProvideNewsDateFormatFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
