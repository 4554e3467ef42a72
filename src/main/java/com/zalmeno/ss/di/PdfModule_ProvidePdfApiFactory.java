/*
 * Supplies the PdfApi by passing a Retrofit from its Provider to PdfModule.providePdfApi. The
 * static providePdfApi serves callers that already hold a Retrofit and throws NullPointerException
 * if the module returns null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.api.pdf.PdfApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PdfModule_ProvidePdfApiFactory implements Factory<PdfApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PdfModule_ProvidePdfApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PdfModule_ProvidePdfApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PdfModule_ProvidePdfApiFactory(retrofitProvider);
  }

  public static PdfApi providePdfApi(Retrofit retrofit) {
    PdfApi api = PdfModule.INSTANCE.providePdfApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }

  @Override
  public PdfApi get() {
    // The Retrofit is fetched from the Provider on every call, so this factory never holds one
    // itself.
    return providePdfApi(retrofitProvider.get());
  }
}
