/*
 * Assembles the UseCaseContainer from five dependencies: the ValneTor network data source, the
 * user cache, the PDF network data source, the digital test cache and a DateUtil. The constructor
 * and create() only store the five providers, and none is resolved until get(). get() resolves
 * them in parameter order, passes all five to ValneTorModule.INSTANCE, and null-checks the
 * container before returning it. Because the providers are queried on every call, each get() may
 * see new dependency instances unless those providers are scoped.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dashboard.UseCaseContainer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValneTorModule_ProvideValneTorInteractorsFactory implements Factory<UseCaseContainer> {
  /**
   * Its type matches the output of the ValneTor network data source factory.
   */
  private final Provider<ValneTorNetworkDataSource> networkDataSourceProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<PdfNetworkDataSource> pdfNetworkDataSourceProvider;

  private final Provider<DigitalTestCacheDataSource> digitalTestCacheDataSourceProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * The provider order here must match create() and the module method. All five provider types are
   * distinct, so a swapped argument fails to compile rather than silently mixing up dependencies.
   */
  public ValneTorModule_ProvideValneTorInteractorsFactory(
      Provider<ValneTorNetworkDataSource> networkDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<PdfNetworkDataSource> pdfNetworkDataSourceProvider,
      Provider<DigitalTestCacheDataSource> digitalTestCacheDataSourceProvider,
      Provider<DateUtil> dateUtilProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.pdfNetworkDataSourceProvider = pdfNetworkDataSourceProvider;
    this.digitalTestCacheDataSourceProvider = digitalTestCacheDataSourceProvider;
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public UseCaseContainer get() {
    // Left-to-right evaluation runs the providers in the order network, user cache, pdf, digital
    // test cache, date util. If, say, the pdf provider throws, the network and user cache
    // providers have already run, but the last two and the module are never reached.
    return provideValneTorInteractors(networkDataSourceProvider.get(), userCacheDataSourceProvider.get(), pdfNetworkDataSourceProvider.get(), digitalTestCacheDataSourceProvider.get(), dateUtilProvider.get());
  }

  public static ValneTorModule_ProvideValneTorInteractorsFactory create(
      Provider<ValneTorNetworkDataSource> networkDataSourceProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<PdfNetworkDataSource> pdfNetworkDataSourceProvider,
      Provider<DigitalTestCacheDataSource> digitalTestCacheDataSourceProvider,
      Provider<DateUtil> dateUtilProvider) {
    return new ValneTorModule_ProvideValneTorInteractorsFactory(networkDataSourceProvider, userCacheDataSourceProvider, pdfNetworkDataSourceProvider, digitalTestCacheDataSourceProvider, dateUtilProvider);
  }

  public static UseCaseContainer provideValneTorInteractors(
      ValneTorNetworkDataSource networkDataSource, UserCacheDataSource userCacheDataSource,
      PdfNetworkDataSource pdfNetworkDataSource,
      DigitalTestCacheDataSource digitalTestCacheDataSource, DateUtil dateUtil) {
    UseCaseContainer interactors = ValneTorModule.INSTANCE.provideValneTorInteractors(networkDataSource, userCacheDataSource, pdfNetworkDataSource, digitalTestCacheDataSource, dateUtil);
    // Throws instead of handing a null container to consumers.
    Preconditions.checkNotNullFromProvides(interactors);
    return interactors;
  }
}
