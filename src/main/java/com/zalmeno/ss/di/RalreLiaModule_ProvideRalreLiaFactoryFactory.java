/*
 * create() and the constructor only wrap the DateUtil provider. The real work sits in the static
 * provideRalreLiaFactory, which get() calls and which other code can call directly when it already
 * holds a DateUtil.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RalreLiaFactory from a DateUtil taken from dateUtilProvider on each get(). No result
 * is held here.
 */
public final class RalreLiaModule_ProvideRalreLiaFactoryFactory implements Factory<RalreLiaFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public RalreLiaModule_ProvideRalreLiaFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RalreLiaFactory get() {
    return provideRalreLiaFactory(dateUtilProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaFactoryFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new RalreLiaModule_ProvideRalreLiaFactoryFactory(dateUtilProvider);
  }

  public static RalreLiaFactory provideRalreLiaFactory(DateUtil dateUtil) {
    RalreLiaFactory factory = RalreLiaModule.INSTANCE.provideRalreLiaFactory(dateUtil);
    // Fails with a NullPointerException if the module returns null, so callers never receive a
    // null RalreLiaFactory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
