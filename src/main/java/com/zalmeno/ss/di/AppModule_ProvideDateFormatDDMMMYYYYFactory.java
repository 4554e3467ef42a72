/*
 * Binds the SimpleDateFormat from AppModule's provideDateFormatDDMMMYYYY into the graph. get and
 * the static provide method take the same path, so code that holds only the class can skip the
 * Factory object.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatDDMMMYYYYFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatDDMMMYYYYFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatDDMMMYYYY() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatDDMMMYYYY();
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatDDMMMYYYY();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create call, when InstanceHolder loads, then reused; the factory keeps
     * no state.
     */
    private static final AppModule_ProvideDateFormatDDMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatDDMMMYYYYFactory();

    public static AppModule_ProvideDateFormatDDMMMYYYYFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
