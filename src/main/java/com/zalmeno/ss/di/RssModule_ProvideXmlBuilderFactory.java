/*
 * Supplies the SimpleXmlConverterFactory that RssModule.provideXmlBuilder creates. That method
 * takes no inputs, so create() reuses the one factory held in InstanceHolder. Each get() calls the
 * module anew, and a null result is rejected with NullPointerException.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class RssModule_ProvideXmlBuilderFactory implements Factory<SimpleXmlConverterFactory> {
  @Override
  public SimpleXmlConverterFactory get() {
    return provideXmlBuilder();
  }

  public static RssModule_ProvideXmlBuilderFactory create() {
    return RssModule_ProvideXmlBuilderFactory.InstanceHolder.getInstance();
  }

  public static SimpleXmlConverterFactory provideXmlBuilder() {
    SimpleXmlConverterFactory builder = RssModule.INSTANCE.provideXmlBuilder();
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }

  public static final class InstanceHolder {
    /**
     * Initialised lazily on the first getInstance call; class initialisation runs once, giving a
     * single shared factory.
     */
    private static final RssModule_ProvideXmlBuilderFactory INSTANCE = new RssModule_ProvideXmlBuilderFactory();

    public static RssModule_ProvideXmlBuilderFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
