/*
 * Supplies a SavedStateHandle from AppModule's provideSavedStateHandle to the graph, refusing
 * null, through one shared factory with no fields.
 */
package com.zalmeno.ss.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideSavedStateHandleFactory implements Factory<SavedStateHandle> {
  public static AppModule_ProvideSavedStateHandleFactory create() {
    return InstanceHolder.getInstance();
  }

  public static SavedStateHandle provideSavedStateHandle() {
    SavedStateHandle handle = AppModule.INSTANCE.provideSavedStateHandle();
    // A null from the module stops injection here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(handle);
    return handle;
  }

  @Override
  public SavedStateHandle get() {
    // Asks the module again on each call; this factory caches no handle.
    return provideSavedStateHandle();
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideSavedStateHandleFactory INSTANCE = new AppModule_ProvideSavedStateHandleFactory();

    public static AppModule_ProvideSavedStateHandleFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
