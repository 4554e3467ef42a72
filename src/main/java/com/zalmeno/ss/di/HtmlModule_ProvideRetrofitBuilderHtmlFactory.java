/*
 * Builds a Retrofit from a ScalarsConverterFactory, the type
 * HtmlModule_ProvideScalarsBuilderFactory yields. get() reads the converter from its provider, and
 * HtmlModule's provideRetrofitBuilderHtml builds the Retrofit. A null result throws
 * NullPointerException. No Retrofit is kept here, so each get() call goes through the module
 * again.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class HtmlModule_ProvideRetrofitBuilderHtmlFactory implements Factory<Retrofit> {
  private final Provider<ScalarsConverterFactory> scalarsProvider;

  public HtmlModule_ProvideRetrofitBuilderHtmlFactory(Provider<ScalarsConverterFactory> scalarsProvider) {
    this.scalarsProvider = scalarsProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitBuilderHtml(scalarsProvider.get());
  }

  public static HtmlModule_ProvideRetrofitBuilderHtmlFactory create(
      Provider<ScalarsConverterFactory> scalarsProvider) {
    return new HtmlModule_ProvideRetrofitBuilderHtmlFactory(scalarsProvider);
  }

  public static Retrofit provideRetrofitBuilderHtml(ScalarsConverterFactory scalars) {
    Retrofit retrofit = HtmlModule.INSTANCE.provideRetrofitBuilderHtml(scalars);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
