/*
 * Provides a SupportFactory that SupportModule builds from a DateUtil. get() asks dateUtilProvider
 * for a DateUtil on every call and routes it through the static provideSupportFactory. Repeated
 * calls therefore repeat both the lookup and the module call.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.support.SupportFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportFactoryFactory implements Factory<SupportFactory> {
  /**
   * Read only inside get(); the constructor stores the provider without calling it.
   */
  private final Provider<DateUtil> dateUtilProvider;

  public SupportModule_ProvideSupportFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  public static SupportModule_ProvideSupportFactoryFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new SupportModule_ProvideSupportFactoryFactory(dateUtilProvider);
  }

  /**
   * Static variant for a DateUtil already in hand. The result passes through checkNotNullFromProvides before it is
   * returned.
   */
  public static SupportFactory provideSupportFactory(DateUtil dateUtil) {
    SupportFactory factory = SupportModule.INSTANCE.provideSupportFactory(dateUtil);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public SupportFactory get() {
    // Nothing is cached here, so any sharing of the SupportFactory depends on how the module or
    // the provider handles it.
    return provideSupportFactory(dateUtilProvider.get());
  }
}
