/*
 * Supplies the HtmlFactory, the type HtmlModule_ProvideHtmlInteractorsFactory takes as its third
 * input. It needs no dependencies. create() hands back the single factory kept in InstanceHolder.
 * get() calls HtmlModule's provideHtmlFactory on every call and throws NullPointerException on a
 * null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.html.HtmlFactory;

import dagger.internal.Factory;

public final class HtmlModule_ProvideHtmlFactoryFactory implements Factory<HtmlFactory> {
  @Override
  public HtmlFactory get() {
    return provideHtmlFactory();
  }

  public static HtmlModule_ProvideHtmlFactoryFactory create() {
    return InstanceHolder.instance();
  }

  public static HtmlFactory provideHtmlFactory() {
    HtmlFactory factory = HtmlModule.INSTANCE.provideHtmlFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  public static final class InstanceHolder {
    private static final HtmlModule_ProvideHtmlFactoryFactory INSTANCE = new HtmlModule_ProvideHtmlFactoryFactory();

    public static HtmlModule_ProvideHtmlFactoryFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
