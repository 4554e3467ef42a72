/*
 * Supplies RalreLiaCacheMapper objects for Dagger through one stateless factory; get() delegates
 * to newInstance(), which calls the no-argument constructor.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia;

import dagger.internal.Factory;

public final class RalreLiaCacheMapper_Factory implements Factory<RalreLiaCacheMapper> {
  @Override
  public RalreLiaCacheMapper get() {
    return newInstance();
  }

  public static RalreLiaCacheMapper_Factory create() {
    // Only the factory is shared; each get() still returns a new RalreLiaCacheMapper.
    return InstanceHolder.instance();
  }

  public static RalreLiaCacheMapper newInstance() {
    return new RalreLiaCacheMapper();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder defers creating this instance until instance() is first called, and class
     * initialization ensures it is made only once.
     */
    private static final RalreLiaCacheMapper_Factory INSTANCE = new RalreLiaCacheMapper_Factory();

    public static RalreLiaCacheMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
