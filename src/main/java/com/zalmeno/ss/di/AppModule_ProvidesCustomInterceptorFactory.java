package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;
import com.zalmeno.ss.framework.presentation.BaseApplication;

import ei.Factory;

import ki.Provider;

/**
 * Supplies the CustomInterceptor from AppModule, built against the BaseApplication.
 */
public final class AppModule_ProvidesCustomInterceptorFactory implements Factory<CustomInterceptor> {
  private final Provider<BaseApplication> applicationProvider;

  public AppModule_ProvidesCustomInterceptorFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * applicationProvider.get() runs only when an interceptor is requested.
   */
  @Override
  public CustomInterceptor get() {
    return providesCustomInterceptor(applicationProvider.get());
  }

  public static AppModule_ProvidesCustomInterceptorFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new AppModule_ProvidesCustomInterceptorFactory(applicationProvider);
  }

  /**
   * Static form for callers that already hold the application.
   */
  public static CustomInterceptor providesCustomInterceptor(BaseApplication application) {
    CustomInterceptor interceptor = AppModule.INSTANCE.providesCustomInterceptor(application);
    s0_2.s(interceptor);
    return interceptor;
  }
}
