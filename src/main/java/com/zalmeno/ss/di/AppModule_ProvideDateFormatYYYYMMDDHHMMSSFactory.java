/*
 * Provides the SimpleDateFormat that AppModule's provideDateFormatYYYYMMDDHHMMSS builds, with a
 * null check, through a stateless factory shared by all callers.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatYYYYMMDDHHMMSS() {
    // The module is asked anew on each call; this factory keeps no copy.
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatYYYYMMDDHHMMSS();
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatYYYYMMDDHHMMSS();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized on the first create call.
     */
    private static final AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory INSTANCE = new AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory();

    public static AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
