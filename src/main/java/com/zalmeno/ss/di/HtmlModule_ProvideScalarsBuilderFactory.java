/*
 * Supplies the ScalarsConverterFactory, Retrofit's converter for plain scalar bodies such as
 * strings, and needs no inputs. create() returns the one factory stored in InstanceHolder. get()
 * calls HtmlModule's provideScalarsBuilder each time and throws NullPointerException on null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class HtmlModule_ProvideScalarsBuilderFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsBuilder();
  }

  public static HtmlModule_ProvideScalarsBuilderFactory create() {
    return InstanceHolder.instance();
  }

  public static ScalarsConverterFactory provideScalarsBuilder() {
    ScalarsConverterFactory scalars = HtmlModule.INSTANCE.provideScalarsBuilder();
    Preconditions.checkNotNullFromProvides(scalars);
    return scalars;
  }

  public static final class InstanceHolder {
    /**
     * Initialized once together with InstanceHolder, so create() never allocates a new factory.
     */
    private static final HtmlModule_ProvideScalarsBuilderFactory INSTANCE = new HtmlModule_ProvideScalarsBuilderFactory();

    public static HtmlModule_ProvideScalarsBuilderFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
