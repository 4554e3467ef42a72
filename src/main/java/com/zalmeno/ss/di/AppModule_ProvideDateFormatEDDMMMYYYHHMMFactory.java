/*
 * Feeds the SimpleDateFormat from AppModule's provideDateFormatEDDMMMYYYHHMM into the dependency
 * graph, checking it for null, through a single shared factory instance held in a nested class.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

public final class AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory implements Factory<SimpleDateFormat> {
  public static AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory create() {
    // Always returns the same instance.
    return InstanceHolder.getInstance();
  }

  public static SimpleDateFormat provideDateFormatEDDMMMYYYHHMM() {
    SimpleDateFormat format = AppModule.INSTANCE.provideDateFormatEDDMMMYYYHHMM();
    // Rejects a null from the module with a NullPointerException, so the graph never injects a
    // missing format.
    Preconditions.checkNotNullFromProvides(format);
    return format;
  }

  @Override
  public SimpleDateFormat get() {
    return provideDateFormatEDDMMMYYYHHMM();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory INSTANCE = new AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory();

    public static AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
