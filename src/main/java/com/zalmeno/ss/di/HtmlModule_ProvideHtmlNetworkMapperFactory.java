/*
 * Supplies the HtmlNetworkMapper, which has no inputs. create() always returns the one factory in
 * InstanceHolder. Each get() asks HtmlModule's provideHtmlNetworkMapper for a mapper, and a null
 * result throws NullPointerException instead of being handed out.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.mappers.html.HtmlNetworkMapper;

import dagger.internal.Factory;

public final class HtmlModule_ProvideHtmlNetworkMapperFactory implements Factory<HtmlNetworkMapper> {
  @Override
  public HtmlNetworkMapper get() {
    return provideHtmlNetworkMapper();
  }

  public static HtmlModule_ProvideHtmlNetworkMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static HtmlNetworkMapper provideHtmlNetworkMapper() {
    HtmlNetworkMapper mapper = HtmlModule.INSTANCE.provideHtmlNetworkMapper();
    Preconditions.checkNotNullFromProvides(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized by the first create() call.
     */
    private static final HtmlModule_ProvideHtmlNetworkMapperFactory INSTANCE = new HtmlModule_ProvideHtmlNetworkMapperFactory();

    public static HtmlModule_ProvideHtmlNetworkMapperFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
