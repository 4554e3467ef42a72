/*
 * Supplies the SimpleDateFormat from AppModule's provideDateFormatEDMMMM, null-checked, through a
 * factory that has no fields and so needs only one shared instance.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatEDMMMMFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatEDMMMMFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatEDMMMM() {
    // The module is asked on every call and nothing is cached here, so repeated get calls return
    // whatever AppModule hands back each time.
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatEDMMMM();
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDMMMM();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDMMMMFactory INSTANCE = new AppModule_ProvideDateFormatEDMMMMFactory();

    public static AppModule_ProvideDateFormatEDMMMMFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
