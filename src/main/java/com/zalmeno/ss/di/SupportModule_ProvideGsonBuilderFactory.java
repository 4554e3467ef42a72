/*
 * Supplies the Gson from SupportModule.provideGsonBuilder through a shared factory that needs no
 * inputs. create() returns the single instance held by InstanceHolder. get() calls the module each
 * time and rejects a null Gson with NullPointerException.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import dagger.internal.Factory;

public final class SupportModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static SupportModule_ProvideGsonBuilderFactory create() {
    return SupportModule_ProvideGsonBuilderFactory.InstanceHolder.getInstance();
  }

  public static Gson provideGsonBuilder() {
    Gson gson = SupportModule.INSTANCE.provideGsonBuilder();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  public static final class InstanceHolder {
    private static final SupportModule_ProvideGsonBuilderFactory INSTANCE = new SupportModule_ProvideGsonBuilderFactory();

    public static SupportModule_ProvideGsonBuilderFactory getInstance() {
      return INSTANCE;
    }

    /**
     * Private, so InstanceHolder is never instantiated and only holds the shared factory.
     */
    private InstanceHolder() {}
  }
}
