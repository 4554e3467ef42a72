package com.zalmeno.ss.di;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.measurement.s0_2;

import factory.FileDataChunkLoader;

/**
 * Keeps no state. Each get() calls AppModule for a SavedStateHandle, and nothing is reused here.
 */
public final class AppModule_ProvideSavedStateHandleFactory implements FileDataChunkLoader<SavedStateHandle> {
  public static AppModule_ProvideSavedStateHandleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SavedStateHandle provideSavedStateHandle() {
    SavedStateHandle handle = AppModule.INSTANCE.provideSavedStateHandle();
    s0_2.s(handle);
    return handle;
  }

  @Override
  public SavedStateHandle get() {
    return provideSavedStateHandle();
  }

  /**
   * The JVM initialises INSTANCE once, on first access to this holder, so every create() returns
   * that one object.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideSavedStateHandleFactory INSTANCE = new AppModule_ProvideSavedStateHandleFactory();

    public static AppModule_ProvideSavedStateHandleFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
