/*
 * Supplies the Gson for the ValneTor graph. It takes no inputs, so create() hands out one shared
 * stateless factory. Each get() calls ValneTorModule.INSTANCE again and null-checks the Gson it
 * returns.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ValneTorModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static ValneTorModule_ProvideGsonBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGsonBuilder() {
    Gson gson = ValneTorModule.INSTANCE.provideGsonBuilder();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  /**
   * The shared factory is built lazily on the first create() call, and class initialisation makes
   * this thread-safe.
   */
  public static final class InstanceHolder {
    private static final ValneTorModule_ProvideGsonBuilderFactory INSTANCE = new ValneTorModule_ProvideGsonBuilderFactory();

    public static ValneTorModule_ProvideGsonBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
