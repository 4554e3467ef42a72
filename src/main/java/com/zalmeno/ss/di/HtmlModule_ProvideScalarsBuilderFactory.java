package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;

import factory.Factory;

import scalars.ScalarsBuilder;

/**
 * Takes no inputs, so create() hands back the one shared instance from InstanceHolder.
 */
public final class HtmlModule_ProvideScalarsBuilderFactory implements Factory<ScalarsBuilder> {
  @Override
  public ScalarsBuilder get() {
    return provideScalarsBuilder();
  }

  public static HtmlModule_ProvideScalarsBuilderFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Each call asks HtmlModule for a ScalarsBuilder, and none is kept here.
   */
  public static ScalarsBuilder provideScalarsBuilder() {
    ScalarsBuilder scalars = HtmlModule.INSTANCE.provideScalarsBuilder();
    s0_2.s(scalars);
    return scalars;
  }

  public static final class InstanceHolder {
    private static final HtmlModule_ProvideScalarsBuilderFactory INSTANCE = new HtmlModule_ProvideScalarsBuilderFactory();

    public static HtmlModule_ProvideScalarsBuilderFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
