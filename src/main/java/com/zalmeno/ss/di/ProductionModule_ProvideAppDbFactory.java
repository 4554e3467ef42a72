/*
 * Supplies the RoomDb by passing the BaseApplication from its Provider to
 * ProductionModule.provideAppDb. The static provideAppDb rejects a null result with
 * NullPointerException.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.presentation.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductionModule_ProvideAppDbFactory implements Factory<RoomDb> {
  private final Provider<BaseApplication> applicationProvider;

  public ProductionModule_ProvideAppDbFactory(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ProductionModule_ProvideAppDbFactory create(
      Provider<BaseApplication> applicationProvider) {
    return new ProductionModule_ProvideAppDbFactory(applicationProvider);
  }

  public static RoomDb provideAppDb(BaseApplication application) {
    RoomDb db = ProductionModule.INSTANCE.provideAppDb(application);
    Preconditions.checkNotNullFromProvides(db);
    return db;
  }

  @Override
  public RoomDb get() {
    // No database is kept here, so each get() calls the module again, and any reuse of one
    // database must come from the module or from whatever wraps this factory.
    return provideAppDb(applicationProvider.get());
  }
}
