/*
 * Supplies the PdfNetworkDataSource, the business-layer abstraction, by handing a
 * PdfRetrofitService to PdfModule. The Provider stays unresolved until get(). get() fetches the
 * service and routes it through the static providePdfNetworkDataSource, so both entry points share
 * the same null check.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource;
import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfModule_ProvidePdfNetworkDataSourceFactory implements Factory<PdfNetworkDataSource> {
  /**
   * Resolved only in get(). Whether it returns a shared or a fresh service is decided by whoever
   * supplied it.
   */
  private final Provider<PdfRetrofitService> pdfRetrofitServiceProvider;

  public PdfModule_ProvidePdfNetworkDataSourceFactory(
      Provider<PdfRetrofitService> pdfRetrofitServiceProvider) {
    this.pdfRetrofitServiceProvider = pdfRetrofitServiceProvider;
  }

  public static PdfModule_ProvidePdfNetworkDataSourceFactory create(
      Provider<PdfRetrofitService> pdfRetrofitServiceProvider) {
    return new PdfModule_ProvidePdfNetworkDataSourceFactory(pdfRetrofitServiceProvider);
  }

  /**
   * Static path for callers that already hold a resolved service. The module result passes through
   * checkNotNullFromProvides before it is returned.
   */
  public static PdfNetworkDataSource providePdfNetworkDataSource(
      PdfRetrofitService pdfRetrofitService) {
    PdfNetworkDataSource source = PdfModule.INSTANCE.providePdfNetworkDataSource(pdfRetrofitService);
    // The check throws NullPointerException, so a module that returns null fails at the point of
    // injection.
    Preconditions.checkNotNullFromProvides(source);
    return source;
  }

  @Override
  public PdfNetworkDataSource get() {
    // Routing through the static method, rather than calling the module directly, keeps the null
    // check on this path too.
    return providePdfNetworkDataSource(pdfRetrofitServiceProvider.get());
  }
}
