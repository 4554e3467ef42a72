/*
 * Supplies a SupportCacheDataSource that SupportModule builds on top of a SupportDaoService. get()
 * pulls the DAO service from supportDaoServiceProvider each time and passes it to the static
 * provideSupportCacheDataSource. No result is kept, so any sharing or reuse depends on the
 * provider handed to the constructor and on the module.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportCacheDataSourceFactory implements Factory<SupportCacheDataSource> {
  /**
   * Source of the DAO service; it is consulted only when get() runs, not at construction.
   */
  private final Provider<SupportDaoService> supportDaoServiceProvider;

  public SupportModule_ProvideSupportCacheDataSourceFactory(
      Provider<SupportDaoService> supportDaoServiceProvider) {
    this.supportDaoServiceProvider = supportDaoServiceProvider;
  }

  public static SupportModule_ProvideSupportCacheDataSourceFactory create(
      Provider<SupportDaoService> supportDaoServiceProvider) {
    return new SupportModule_ProvideSupportCacheDataSourceFactory(supportDaoServiceProvider);
  }

  /**
   * Direct form that takes an existing SupportDaoService. It returns what SupportModule builds
   * after passing it through checkNotNullFromProvides.
   */
  public static SupportCacheDataSource provideSupportCacheDataSource(
      SupportDaoService supportDaoService) {
    SupportCacheDataSource source = SupportModule.INSTANCE.provideSupportCacheDataSource(supportDaoService);
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  @Override
  public SupportCacheDataSource get() {
    // A null from the module surfaces here as a NullPointerException for whoever asked for the
    // data source.
    return provideSupportCacheDataSource(supportDaoServiceProvider.get());
  }
}
