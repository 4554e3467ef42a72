/*
 * Supplies the RssCacheMapper from RssModule, which needs no inputs. The factory therefore has no
 * fields, and create() shares one instance through InstanceHolder.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.mappers.rss.RssCacheMapper;

import dagger.internal.Factory;

public final class RssModule_ProvideRssCacheMapperFactory implements Factory<RssCacheMapper> {
  @Override
  public RssCacheMapper get() {
    return provideRssCacheMapper();
  }

  /**
   * Returns the same stateless factory on every call instead of allocating a new one.
   */
  public static RssModule_ProvideRssCacheMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static RssCacheMapper provideRssCacheMapper() {
    RssCacheMapper mapper = RssModule.INSTANCE.provideRssCacheMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the holder class is first initialized on the first instance() call. JVM
     * class initialization makes that thread-safe.
     */
    private static final RssModule_ProvideRssCacheMapperFactory INSTANCE = new RssModule_ProvideRssCacheMapperFactory();

    public static RssModule_ProvideRssCacheMapperFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
