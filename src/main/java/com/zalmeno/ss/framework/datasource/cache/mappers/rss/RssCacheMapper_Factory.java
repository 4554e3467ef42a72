/*
 * Supplies RssCacheMapper objects for Dagger: create() returns the shared factory, and get() or
 * newInstance() builds a new mapper with the no-argument constructor on every call.
 */
package com.zalmeno.ss.framework.datasource.cache.mappers.rss;

import dagger.internal.Factory;

public final class RssCacheMapper_Factory implements Factory<RssCacheMapper> {
  @Override
  public RssCacheMapper get() {
    return newInstance();
  }

  public static RssCacheMapper_Factory create() {
    return InstanceHolder.instance();
  }

  public static RssCacheMapper newInstance() {
    return new RssCacheMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first use of InstanceHolder.
     */
    private static final RssCacheMapper_Factory INSTANCE = new RssCacheMapper_Factory();

    public static RssCacheMapper_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
