/*
 * Delivers the SimpleDateFormat from AppModule's provideDateFormatYYYYMMDD to injection sites; the
 * static provide method does the work and checks for null, and get simply forwards to it.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatYYYYMMDDFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatYYYYMMDDFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatYYYYMMDD() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatYYYYMMDD();
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatYYYYMMDD();
  }

  public static final class InstanceHolder {
    /**
     * One factory serves all callers because it holds no state; it is built on the first create
     * call.
     */
    private static final AppModule_ProvideDateFormatYYYYMMDDFactory INSTANCE = new AppModule_ProvideDateFormatYYYYMMDDFactory();

    public static AppModule_ProvideDateFormatYYYYMMDDFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
