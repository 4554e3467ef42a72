/*
 * Supplies the CustomInterceptor that AppModule builds from the BaseApplication. The constructor
 * only stores the Provider, and get() resolves the application at that moment and routes it
 * through the static providesCustomInterceptor, which calls AppModule and checks for null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;
import com.zalmeno.ss.framework.presentation.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidesCustomInterceptorFactory implements Factory<CustomInterceptor> {
  private final Provider<BaseApplication> applicationProvider;

  public AppModule_ProvidesCustomInterceptorFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomInterceptor get() {
    return providesCustomInterceptor(applicationProvider.get());
  }

  /**
   * Same as calling the constructor, offered as a static entry point that takes the same Provider.
   */
  public static AppModule_ProvidesCustomInterceptorFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new AppModule_ProvidesCustomInterceptorFactory(applicationProvider);
  }

  public static CustomInterceptor providesCustomInterceptor(BaseApplication application) {
    CustomInterceptor interceptor = AppModule.INSTANCE.providesCustomInterceptor(application);
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }
}
