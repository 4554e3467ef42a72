/*
 * Makes the SimpleDateFormat from AppModule's provideDateFormatHHMM available to the dependency
 * graph, with a null check and a single stateless factory instance.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatHHMMFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatHHMMFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatHHMM() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatHHMM();
    // Throws a NullPointerException when the module returns null, stopping injection at this
    // binding.
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    // Gives the same result as the static method, so injection code may call either.
    return provideDateFormatHHMM();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatHHMMFactory INSTANCE = new AppModule_ProvideDateFormatHHMMFactory();

    public static AppModule_ProvideDateFormatHHMMFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
