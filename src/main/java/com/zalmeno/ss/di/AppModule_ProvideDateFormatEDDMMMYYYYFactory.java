/*
 * Exposes the SimpleDateFormat returned by AppModule's provideDateFormatEDDMMMYYYY to injection
 * and fails fast on null; create and get both route through the static provide method.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatEDDMMMYYYYFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatEDDMMMYYYYFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatEDDMMMYYYY() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatEDDMMMYYYY();
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDDMMMYYYY();
  }

  /**
   * Holds the single factory instance; the JVM builds INSTANCE when this class is first
   * initialized, which happens on the first create call.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDDMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatEDDMMMYYYYFactory();

    public static AppModule_ProvideDateFormatEDDMMMYYYYFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
