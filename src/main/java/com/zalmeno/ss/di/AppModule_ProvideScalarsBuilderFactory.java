/*
 * Supplies a Retrofit ScalarsConverterFactory for Dagger by calling AppModule's provider method
 * and rejecting a null result. It needs no inputs, so one factory instance, which keeps no state,
 * is shared through InstanceHolder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class AppModule_ProvideScalarsBuilderFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsBuilder();
  }

  public static AppModule_ProvideScalarsBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ScalarsConverterFactory provideScalarsBuilder() {
    ScalarsConverterFactory builder = AppModule.INSTANCE.provideScalarsBuilder();
    // Throws if AppModule returned null, so callers of get() never receive null.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when getInstance first causes InstanceHolder to be initialised.
     */
    private static final AppModule_ProvideScalarsBuilderFactory INSTANCE = new AppModule_ProvideScalarsBuilderFactory();

    public static AppModule_ProvideScalarsBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
