/*
 * Dagger factory for SupportFactory. create() stores a DateUtil provider, and get() pulls a
 * DateUtil from it each time and builds the SupportFactory through newInstance().
 */
package com.zalmeno.ss.business.domain.model.support;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportFactory_Factory implements Factory<SupportFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public SupportFactory_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public SupportFactory get() {
    // Builds a new SupportFactory each call; this factory keeps no instance.
    return newInstance(dateUtilProvider.get());
  }

  public static SupportFactory_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new SupportFactory_Factory(dateUtilProvider);
  }

  public static SupportFactory newInstance(DateUtil dateUtil) {
    return new SupportFactory(dateUtil);
  }
}
