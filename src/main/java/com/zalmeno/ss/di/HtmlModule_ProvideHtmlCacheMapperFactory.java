/*
 * Supplies the HtmlCacheMapper, which needs no inputs, so the factory has no fields. create()
 * returns one shared factory held by InstanceHolder. Each get() still calls HtmlModule's
 * provideHtmlCacheMapper and rejects a null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.cache.mappers.html.HtmlCacheMapper;

import dagger.internal.Factory;

public final class HtmlModule_ProvideHtmlCacheMapperFactory implements Factory<HtmlCacheMapper> {
  @Override
  public HtmlCacheMapper get() {
    return provideHtmlCacheMapper();
  }

  public static HtmlModule_ProvideHtmlCacheMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static HtmlCacheMapper provideHtmlCacheMapper() {
    HtmlCacheMapper mapper = HtmlModule.INSTANCE.provideHtmlCacheMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once, so every create()
     * returns this same object.
     */
    private static final HtmlModule_ProvideHtmlCacheMapperFactory INSTANCE = new HtmlModule_ProvideHtmlCacheMapperFactory();

    public static HtmlModule_ProvideHtmlCacheMapperFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
