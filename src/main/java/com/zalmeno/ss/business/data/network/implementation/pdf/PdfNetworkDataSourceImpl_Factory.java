/*
 * Supplies PdfNetworkDataSourceImpl to Dagger from a provider of its Retrofit service. get()
 * resolves the provider and passes the service to newInstance(), and create() is a static shortcut
 * for the constructor. No instance is retained between calls.
 */
package com.zalmeno.ss.business.data.network.implementation.pdf;

import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfNetworkDataSourceImpl_Factory implements Factory<PdfNetworkDataSourceImpl> {
  private final Provider<PdfRetrofitService> pdfRetrofitServiceProvider;

  /**
   * Only stores the provider; it is not invoked until get().
   */
  public PdfNetworkDataSourceImpl_Factory(Provider<PdfRetrofitService> pdfRetrofitServiceProvider) {
    this.pdfRetrofitServiceProvider = pdfRetrofitServiceProvider;
  }

  public static PdfNetworkDataSourceImpl_Factory create(Provider<PdfRetrofitService> pdfRetrofitServiceProvider) {
    return new PdfNetworkDataSourceImpl_Factory(pdfRetrofitServiceProvider);
  }

  public static PdfNetworkDataSourceImpl newInstance(PdfRetrofitService pdfRetrofitService) {
    return new PdfNetworkDataSourceImpl(pdfRetrofitService);
  }

  @Override
  public PdfNetworkDataSourceImpl get() {
    // Each call resolves the provider and builds a new data source.
    return newInstance(this.pdfRetrofitServiceProvider.get());
  }
}
