package com.zalmeno.ss.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import scalars.ScalarsBuilder;

/**
 * Produces the Retrofit used for HTML calls from the ScalarsBuilder supplied by
 * HtmlModule_ProvideScalarsBuilderFactory.
 */
public final class HtmlModule_ProvideRetrofitBuilderHtmlFactory implements Factory<Retrofit> {
  private final Provider<ScalarsBuilder> scalarsProvider;

  public HtmlModule_ProvideRetrofitBuilderHtmlFactory(Provider<ScalarsBuilder> scalarsProvider) {
    this.scalarsProvider = scalarsProvider;
  }

  @Override
  public Retrofit get() {
    // The ScalarsBuilder is resolved again on every call.
    return provideRetrofitBuilderHtml(scalarsProvider.get());
  }

  public static HtmlModule_ProvideRetrofitBuilderHtmlFactory create(
      Provider<ScalarsBuilder> scalarsProvider) {
    return new HtmlModule_ProvideRetrofitBuilderHtmlFactory(scalarsProvider);
  }

  public static Retrofit provideRetrofitBuilderHtml(ScalarsBuilder scalars) {
    Retrofit retrofit = HtmlModule.INSTANCE.provideRetrofitBuilderHtml(scalars);
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
