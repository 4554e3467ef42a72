/*
 * Supplies an RssNetworkMapper from RssModule, which needs no inputs, so one shared factory
 * instance is enough. create() returns that instance from InstanceHolder. get() delegates to the
 * static provideRssNetworkMapper, which rejects a null mapper with NullPointerException, and it
 * calls the module again on every invocation.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper;

import dagger.internal.Factory;

public final class RssModule_ProvideRssNetworkMapperFactory implements Factory<RssNetworkMapper> {
  @Override
  public RssNetworkMapper get() {
    return provideRssNetworkMapper();
  }

  public static RssModule_ProvideRssNetworkMapperFactory create() {
    return RssModule_ProvideRssNetworkMapperFactory.InstanceHolder.getInstance();
  }

  public static RssNetworkMapper provideRssNetworkMapper() {
    RssNetworkMapper mapper = RssModule.INSTANCE.provideRssNetworkMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, on the first getInstance call; the JVM runs
     * class initialisation once, so all threads see the same factory.
     */
    private static final RssModule_ProvideRssNetworkMapperFactory INSTANCE = new RssModule_ProvideRssNetworkMapperFactory();

    public static RssModule_ProvideRssNetworkMapperFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
