/*
 * Resolves the BaseApplication through a Provider when get() runs and passes it to AppModule to
 * obtain the WorkManager, refusing a null result. The factory keeps only the provider, so one
 * instance can serve repeated get() calls.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.presentation.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.work.WorkManager;

/**
 * Supplies the WorkManager from AppModule, using the BaseApplication as its context.
 */
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<BaseApplication> appContextProvider;

  public AppModule_ProvideWorkManagerFactory(Provider<BaseApplication> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(appContextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(
      Provider<BaseApplication> appContextProvider) {
    return new AppModule_ProvideWorkManagerFactory(appContextProvider);
  }

  public static WorkManager provideWorkManager(BaseApplication appContext) {
    WorkManager workManager = AppModule.INSTANCE.provideWorkManager(appContext);
    // Throws rather than letting a null WorkManager reach the classes that depend on it.
    Preconditions.checkNotNullFromProvides(workManager);
    return workManager;
  }
}
