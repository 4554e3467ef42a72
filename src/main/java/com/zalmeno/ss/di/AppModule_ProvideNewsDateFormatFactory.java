package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;

import factory.FileDataChunkLoader;

import java.time.format.DateTimeFormatter;

/**
 * Nothing is cached here. Each get() calls AppModule again. A DateTimeFormatter is immutable, so a
 * returned instance can be shared between threads.
 */
public final class AppModule_ProvideNewsDateFormatFactory implements FileDataChunkLoader<DateTimeFormatter> {
  public static AppModule_ProvideNewsDateFormatFactory create() {
    return InstanceHolder.getInstance();
  }

  public static DateTimeFormatter provideNewsDateFormat() {
    DateTimeFormatter formatter = AppModule.INSTANCE.provideNewsDateFormat();
    s0_2.s(formatter);
    return formatter;
  }

  @Override
  public DateTimeFormatter get() {
    return provideNewsDateFormat();
  }

  /**
   * INSTANCE is built once, lazily, on first use of this holder. create() always returns it.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideNewsDateFormatFactory INSTANCE = new AppModule_ProvideNewsDateFormatFactory();

    public static AppModule_ProvideNewsDateFormatFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
