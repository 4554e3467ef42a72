/*
 * Supplies DirectoryCacheMapper objects through one shared factory. create() returns the
 * InstanceHolder singleton, while get() still builds a new mapper every time.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.directory;

import dagger.internal.Factory;

public final class DirectoryCacheMapper_Factory implements Factory<DirectoryCacheMapper> {
  @Override
  public DirectoryCacheMapper get() {
    return newInstance();
  }

  public static DirectoryCacheMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DirectoryCacheMapper newInstance() {
    return new DirectoryCacheMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialised, which happens on the first getInstance()
     * call.
     */
    private static final DirectoryCacheMapper_Factory INSTANCE = new DirectoryCacheMapper_Factory();

    public static DirectoryCacheMapper_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
