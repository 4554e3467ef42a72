/*
 * Supplies the server DateTimeFormatter from AppModule for Dagger and checks that the module did
 * not return null. It has no dependencies, so it hands out a single shared factory through
 * InstanceHolder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.time.format.DateTimeFormatter;

public final class AppModule_ProvideServerDateFormatFactory implements Factory<DateTimeFormatter> {
  @Override
  public DateTimeFormatter get() {
    // Nothing is cached here: every get() call asks AppModule again, and whether that yields the
    // same formatter is up to AppModule.
    return provideServerDateFormat();
  }

  public static AppModule_ProvideServerDateFormatFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DateTimeFormatter provideServerDateFormat() {
    DateTimeFormatter formatter = AppModule.INSTANCE.provideServerDateFormat();
    Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideServerDateFormatFactory INSTANCE = new AppModule_ProvideServerDateFormatFactory();

    public static AppModule_ProvideServerDateFormatFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
