/*
 * Supplies the SimpleDateFormat that AppModule's provideDateFormatDDMMMMYYYY returns, checked for
 * null, through a stateless factory whose single instance lives in a nested holder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatDDMMMMYYYYFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatDDMMMMYYYYFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatDDMMMMYYYY() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatDDMMMMYYYY();
    // A null from the module stops injection here with a NullPointerException instead of failing
    // later at a formatting call.
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatDDMMMMYYYY();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatDDMMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatDDMMMMYYYYFactory();

    public static AppModule_ProvideDateFormatDDMMMMYYYYFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
