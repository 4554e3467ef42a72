/*
 * Supplies the Gson instance from AppModule's provideGsonBuilder, checked for null, through a
 * single shared factory with no fields; the bound type is Gson.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import dagger.internal.Factory;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  public static AppModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGsonBuilder() {
    Gson gson = AppModule.INSTANCE.provideGsonBuilder();
    // Fails with a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();

    public static AppModule_ProvideGsonBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
