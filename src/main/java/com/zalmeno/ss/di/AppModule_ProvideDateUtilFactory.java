/*
 * Assembles the DateUtil binding from ten SimpleDateFormat dependencies. The constructor stores
 * one provider per format, and get resolves all ten and hands them in a fixed order to AppModule's
 * provideDateUtil, then fails on a null result. provideDateUtil can also be called directly with
 * ready-made formats. Because every dependency has the same type, position alone decides which
 * format fills which parameter.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class AppModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  /**
   * First of ten providers kept in constructor order; the field names tell apart formats that the
   * type cannot.
   */
  private final Provider<SimpleDateFormat> yYYY_MM_DD_HH_MM_SSProvider;

  private final Provider<SimpleDateFormat> yYYY_MM_DD_HH_MMProvider;

  private final Provider<SimpleDateFormat> yYYY_MM_DDProvider;

  private final Provider<SimpleDateFormat> dD_MM_YYYYProvider;

  private final Provider<SimpleDateFormat> dDMMYYYYProvider;

  private final Provider<SimpleDateFormat> dD_MMMM_YYYYProvider;

  private final Provider<SimpleDateFormat> e_DD_MMM_YYYY_HH_MMProvider;

  private final Provider<SimpleDateFormat> e_DD_MMM_YYYYProvider;

  private final Provider<SimpleDateFormat> e_D_MMMMProvider;

  private final Provider<SimpleDateFormat> hH_MMProvider;

  /**
   * Keeps the providers without calling them, so no format is built until get runs.
   */
  public AppModule_ProvideDateUtilFactory(
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MM_SSProvider,
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MMProvider,
      Provider<SimpleDateFormat> yYYY_MM_DDProvider,
      Provider<SimpleDateFormat> dD_MM_YYYYProvider,
      Provider<SimpleDateFormat> dDMMYYYYProvider,
      Provider<SimpleDateFormat> dD_MMMM_YYYYProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYY_HH_MMProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYYProvider,
      Provider<SimpleDateFormat> e_D_MMMMProvider,
      Provider<SimpleDateFormat> hH_MMProvider) {
    this.yYYY_MM_DD_HH_MM_SSProvider = yYYY_MM_DD_HH_MM_SSProvider;
    this.yYYY_MM_DD_HH_MMProvider = yYYY_MM_DD_HH_MMProvider;
    this.yYYY_MM_DDProvider = yYYY_MM_DDProvider;
    this.dD_MM_YYYYProvider = dD_MM_YYYYProvider;
    this.dDMMYYYYProvider = dDMMYYYYProvider;
    this.dD_MMMM_YYYYProvider = dD_MMMM_YYYYProvider;
    this.e_DD_MMM_YYYY_HH_MMProvider = e_DD_MMM_YYYY_HH_MMProvider;
    this.e_DD_MMM_YYYYProvider = e_DD_MMM_YYYYProvider;
    this.e_D_MMMMProvider = e_D_MMMMProvider;
    this.hH_MMProvider = hH_MMProvider;
  }

  /**
   * Returns a new factory each time, since the instance carries the ten providers; the arguments
   * must follow the same order as the constructor.
   */
  public static AppModule_ProvideDateUtilFactory create(
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MM_SSProvider,
      Provider<SimpleDateFormat> yYYY_MM_DD_HH_MMProvider,
      Provider<SimpleDateFormat> yYYY_MM_DDProvider,
      Provider<SimpleDateFormat> dD_MM_YYYYProvider,
      Provider<SimpleDateFormat> dDMMYYYYProvider,
      Provider<SimpleDateFormat> dD_MMMM_YYYYProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYY_HH_MMProvider,
      Provider<SimpleDateFormat> e_DD_MMM_YYYYProvider,
      Provider<SimpleDateFormat> e_D_MMMMProvider,
      Provider<SimpleDateFormat> hH_MMProvider) {
    return new AppModule_ProvideDateUtilFactory(yYYY_MM_DD_HH_MM_SSProvider, yYYY_MM_DD_HH_MMProvider, yYYY_MM_DDProvider, dD_MM_YYYYProvider, dDMMYYYYProvider, dD_MMMM_YYYYProvider, e_DD_MMM_YYYY_HH_MMProvider, e_DD_MMM_YYYYProvider, e_D_MMMMProvider, hH_MMProvider);
  }

  /**
   * The parameter order must match AppModule.provideDateUtil exactly. All ten are
   * SimpleDateFormat, so a swap between, for example, the yYYY_MM_DD and dD_MM_YYYY slots would
   * compile and quietly change which format DateUtil receives in each position.
   */
  public static DateUtil provideDateUtil(SimpleDateFormat yYYY_MM_DD_HH_MM_SS,
      SimpleDateFormat yYYY_MM_DD_HH_MM, SimpleDateFormat yYYY_MM_DD, SimpleDateFormat dD_MM_YYYY,
      SimpleDateFormat dDMMYYYY, SimpleDateFormat dD_MMMM_YYYY,
      SimpleDateFormat e_DD_MMM_YYYY_HH_MM, SimpleDateFormat e_DD_MMM_YYYY,
      SimpleDateFormat e_D_MMMM, SimpleDateFormat hH_MM) {
    DateUtil util = AppModule.INSTANCE.provideDateUtil(yYYY_MM_DD_HH_MM_SS, yYYY_MM_DD_HH_MM, yYYY_MM_DD, dD_MM_YYYY, dDMMYYYY, dD_MMMM_YYYY, e_DD_MMM_YYYY_HH_MM, e_DD_MMM_YYYY, e_D_MMMM, hH_MM);
    // Throws a NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(util);
    return util;
  }

  @Override
  public DateUtil get() {
    // Calls each provider once per get, left to right, so ten formats are fetched for every
    // DateUtil built.
    return provideDateUtil(yYYY_MM_DD_HH_MM_SSProvider.get(), yYYY_MM_DD_HH_MMProvider.get(), yYYY_MM_DDProvider.get(), dD_MM_YYYYProvider.get(), dDMMYYYYProvider.get(), dD_MMMM_YYYYProvider.get(), e_DD_MMM_YYYY_HH_MMProvider.get(), e_DD_MMM_YYYYProvider.get(), e_D_MMMMProvider.get(), hH_MMProvider.get());
  }
}
