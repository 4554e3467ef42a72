package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.presentation.BaseApplication;

import ei.Factory;

import ki.Provider;

import z4.WorkManagerWrapper;

/**
 * Supplies the WorkManagerWrapper from AppModule, using the BaseApplication as its context.
 */
public final class AppModule_ProvideWorkManagerFactory implements Factory<WorkManagerWrapper> {
  private final Provider<BaseApplication> appContextProvider;

  public AppModule_ProvideWorkManagerFactory(Provider<BaseApplication> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * The application is fetched from its provider here, not at construction, so building this
   * factory never calls that provider.
   */
  @Override
  public WorkManagerWrapper get() {
    return provideWorkManager(appContextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(
      Provider<BaseApplication> appContextProvider) {
    return new AppModule_ProvideWorkManagerFactory(appContextProvider);
  }

  public static WorkManagerWrapper provideWorkManager(BaseApplication appContext) {
    WorkManagerWrapper workManager = AppModule.INSTANCE.provideWorkManager(appContext);
    s0_2.s(workManager);
    return workManager;
  }
}
