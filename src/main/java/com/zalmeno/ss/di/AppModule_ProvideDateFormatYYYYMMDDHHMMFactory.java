/*
 * Supplies the SimpleDateFormat from AppModule's provideDateFormatYYYYMMDDHHMM, refusing null,
 * through one shared factory object kept in a nested holder class.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatYYYYMMDDHHMMFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatYYYYMMDDHHMMFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatYYYYMMDDHHMM() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatYYYYMMDDHHMM();
    // A null from the module fails here with a NullPointerException rather than at the first place
    // the format is used.
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatYYYYMMDDHHMM();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatYYYYMMDDHHMMFactory INSTANCE = new AppModule_ProvideDateFormatYYYYMMDDHHMMFactory();

    public static AppModule_ProvideDateFormatYYYYMMDDHHMMFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
