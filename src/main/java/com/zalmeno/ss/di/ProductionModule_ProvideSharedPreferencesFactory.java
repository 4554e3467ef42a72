/*
 * Supplies SharedPreferences by passing the BaseApplication to
 * ProductionModule.provideSharedPreferences. The application Provider is stored unresolved and
 * read in get(). get() routes through the static method, so both entry points share the null
 * check.
 */
package com.zalmeno.ss.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.presentation.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<BaseApplication> applicationProvider;

  public ProductionModule_ProvideSharedPreferencesFactory(
      Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ProductionModule_ProvideSharedPreferencesFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new ProductionModule_ProvideSharedPreferencesFactory(applicationProvider);
  }

  /**
   * Static entry for callers with the application already at hand. The module result passes
   * through checkNotNullFromProvides before it is returned.
   */
  public static SharedPreferences provideSharedPreferences(BaseApplication application) {
    SharedPreferences preferences = ProductionModule.INSTANCE.provideSharedPreferences(application);
    // Throws NullPointerException when the module yields null.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }

  @Override
  public SharedPreferences get() {
    // The application is requested on every call, and this factory keeps no preferences object
    // between calls.
    return provideSharedPreferences(applicationProvider.get());
  }
}
