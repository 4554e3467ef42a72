/*
 * Hands Bundle objects to the dependency graph. provideBundle asks AppModule.INSTANCE for one and
 * refuses null, and get wraps that call, so one shared, field-free factory instance can serve
 * every injection site.
 */
package com.zalmeno.ss.di;

import android.os.Bundle;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideBundleFactory implements Factory<Bundle> {
  public static AppModule_ProvideBundleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Bundle provideBundle() {
    Bundle bundle = AppModule.INSTANCE.provideBundle();
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(bundle);
    return bundle;
  }

  @Override
  public Bundle get() {
    return provideBundle();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideBundleFactory INSTANCE = new AppModule_ProvideBundleFactory();

    public static AppModule_ProvideBundleFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
