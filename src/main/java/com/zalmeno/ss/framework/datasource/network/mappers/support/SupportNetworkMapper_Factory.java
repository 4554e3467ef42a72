/*
 * Produces SupportNetworkMapper objects for Dagger without any injected dependencies. create()
 * always returns the InstanceHolder factory, while get() and newInstance() both yield a newly
 * constructed mapper on every call.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.support;

import dagger.internal.Factory;

public final class SupportNetworkMapper_Factory implements Factory<SupportNetworkMapper> {
  public static SupportNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportNetworkMapper newInstance() {
    return new SupportNetworkMapper();
  }

  @Override
  public SupportNetworkMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final SupportNetworkMapper_Factory INSTANCE = new SupportNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
