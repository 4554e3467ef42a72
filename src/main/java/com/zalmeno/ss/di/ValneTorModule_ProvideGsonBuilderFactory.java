package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.google.gson.Gson;

import factory.InstanceFactory;

/**
 * Takes no inputs, so create() hands out one shared factory with no state.
 */
public final class ValneTorModule_ProvideGsonBuilderFactory implements InstanceFactory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static ValneTorModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Keeps no Gson of its own. Each call goes to the module again.
   */
  public static Gson provideGsonBuilder() {
    Gson gson = ValneTorModule.INSTANCE.provideGsonBuilder();
    s0_2.s(gson);
    return gson;
  }

  public static final class InstanceHolder {
    private static final ValneTorModule_ProvideGsonBuilderFactory INSTANCE = new ValneTorModule_ProvideGsonBuilderFactory();

    public static ValneTorModule_ProvideGsonBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
