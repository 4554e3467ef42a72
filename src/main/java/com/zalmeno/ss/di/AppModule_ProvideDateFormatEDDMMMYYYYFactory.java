package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;

import factory.FileDataChunkLoader;

import java.text.SimpleDateFormat;

/**
 * Nothing is stored here. Each get() asks AppModule again. A SimpleDateFormat instance is not
 * thread-safe, so sharing one across threads needs outside synchronisation.
 */
public final class AppModule_ProvideDateFormatEDDMMMYYYYFactory implements FileDataChunkLoader<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatEDDMMMYYYYFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatEDDMMMYYYY() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatEDDMMMYYYY();
    s0_2.s(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDDMMMYYYY();
  }

  /**
   * INSTANCE is created once, on first use of the holder. create() always returns that object.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDDMMMYYYYFactory INSTANCE = new AppModule_ProvideDateFormatEDDMMMYYYYFactory();

    public static AppModule_ProvideDateFormatEDDMMMYYYYFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
