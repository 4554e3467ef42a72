/*
 * Supplies the PdfRetrofitService by passing a PdfApi from its Provider through PdfModule. With
 * the PdfApi and Retrofit factories, the types form a chain from Retrofit to PdfApi to
 * PdfRetrofitService, and each step is resolved through its Provider when get() runs.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.pdf.PdfApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfRetrofitServiceFactory implements Factory<PdfRetrofitService> {
  private final Provider<PdfApi> pdfApiProvider;

  public PdfModule_ProvidePdfRetrofitServiceFactory(Provider<PdfApi> pdfApiProvider) {
    this.pdfApiProvider = pdfApiProvider;
  }

  public static PdfModule_ProvidePdfRetrofitServiceFactory create(Provider<PdfApi> pdfApiProvider) {
    return new PdfModule_ProvidePdfRetrofitServiceFactory(pdfApiProvider);
  }

  public static PdfRetrofitService providePdfRetrofitService(PdfApi pdfApi) {
    PdfRetrofitService service = PdfModule.INSTANCE.providePdfRetrofitService(pdfApi);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public PdfRetrofitService get() {
    return providePdfRetrofitService(pdfApiProvider.get());
  }
}
