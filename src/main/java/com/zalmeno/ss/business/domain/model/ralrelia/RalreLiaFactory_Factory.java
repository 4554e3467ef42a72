package com.zalmeno.ss.business.domain.model.ralrelia;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RalreLiaFactory. Each get() pulls DateUtil from the provider and returns a
 * new RalreLiaFactory; no instance is kept.
 */
public final class RalreLiaFactory_Factory implements Factory<RalreLiaFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public RalreLiaFactory_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public RalreLiaFactory get() {
    return newInstance(dateUtilProvider.get());
  }

  public static RalreLiaFactory_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new RalreLiaFactory_Factory(dateUtilProvider);
  }

  public static RalreLiaFactory newInstance(DateUtil dateUtil) {
    return new RalreLiaFactory(dateUtil);
  }
}
