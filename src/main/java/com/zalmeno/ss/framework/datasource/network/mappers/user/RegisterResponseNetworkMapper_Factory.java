/*
 * Gives Dagger a factory for RegisterResponseNetworkMapper, which takes no constructor arguments.
 * create() returns the one factory held in InstanceHolder, initialised when that holder class is
 * first used, and every get() builds a new mapper.
 */
package com.zalmeno.ss.framework.datasource.network.mappers.user;

import dagger.internal.Factory;

public final class RegisterResponseNetworkMapper_Factory implements Factory<RegisterResponseNetworkMapper> {
  public static RegisterResponseNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterResponseNetworkMapper newInstance() {
    return new RegisterResponseNetworkMapper();
  }

  @Override
  public RegisterResponseNetworkMapper get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    private static final RegisterResponseNetworkMapper_Factory INSTANCE = new RegisterResponseNetworkMapper_Factory();

    private InstanceHolder() {
    }
  }
}
