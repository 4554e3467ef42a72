/*
 * Provides the SimpleDateFormat built by AppModule's provideDateFormatDDMMYYYY, with a null check,
 * through one shared instance of a field-free factory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatDDMMYYYYFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatDDMMYYYYFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatDDMMYYYY() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatDDMMYYYY();
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatDDMMYYYY();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatDDMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatDDMMYYYYFactory();

    public static AppModule_ProvideDateFormatDDMMYYYYFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
