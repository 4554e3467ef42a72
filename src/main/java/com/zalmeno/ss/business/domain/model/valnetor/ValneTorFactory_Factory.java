package com.zalmeno.ss.business.domain.model.valnetor;

import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ValneTorFactory. Its only dependency is DateUtil, fetched from the
 * provider on every get(), so no instance is shared here.
 */
public final class ValneTorFactory_Factory implements Factory<ValneTorFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public ValneTorFactory_Factory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public ValneTorFactory get() {
    return newInstance(dateUtilProvider.get());
  }

  public static ValneTorFactory_Factory create(Provider<DateUtil> dateUtilProvider) {
    return new ValneTorFactory_Factory(dateUtilProvider);
  }

  public static ValneTorFactory newInstance(DateUtil dateUtil) {
    return new ValneTorFactory(dateUtil);
  }
}
