/*
 * Supplies LoginResponseCacheMapper objects for Dagger; the factory keeps no state, so one
 * instance from InstanceHolder serves all create() calls, while each get() returns a newly
 * constructed mapper.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.user;

import dagger.internal.Factory;

public final class LoginResponseCacheMapper_Factory implements Factory<LoginResponseCacheMapper> {
  @Override
  public LoginResponseCacheMapper get() {
    return newInstance();
  }

  public static LoginResponseCacheMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static LoginResponseCacheMapper newInstance() {
    return new LoginResponseCacheMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when the holder is first loaded, lazily and only once.
     */
    private static final LoginResponseCacheMapper_Factory INSTANCE = new LoginResponseCacheMapper_Factory();

    public static LoginResponseCacheMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
