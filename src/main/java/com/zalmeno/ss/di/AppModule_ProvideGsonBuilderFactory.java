package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.gson.Gson;

import factory.FileDataChunkLoader;

/**
 * Keeps no state. Each get() asks AppModule for a Gson and stores nothing.
 */
public final class AppModule_ProvideGsonBuilderFactory implements FileDataChunkLoader<Gson> {
  public static AppModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGsonBuilder() {
    Gson gson = AppModule.INSTANCE.provideGsonBuilder();
    s0_2.s(gson);
    return gson;
  }

  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  /**
   * The JVM creates INSTANCE once, on first access to this holder, so create() always returns the
   * same object.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();

    public static AppModule_ProvideGsonBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
