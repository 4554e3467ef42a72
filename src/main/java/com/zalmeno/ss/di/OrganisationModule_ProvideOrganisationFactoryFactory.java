package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;

import ei.b_2;

import ki.a_2;

/**
 * Builds an OrganisationFactory from a DateUtil via OrganisationModule.INSTANCE. The class name
 * repeats Factory because the bound type is itself named OrganisationFactory.
 */
public final class OrganisationModule_ProvideOrganisationFactoryFactory implements b_2<OrganisationFactory> {
  private final a_2<DateUtil> dateUtilProvider;

  public OrganisationModule_ProvideOrganisationFactoryFactory(a_2<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationFactory get() {
    return provideOrganisationFactory(dateUtilProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationFactoryFactory create(
      a_2<DateUtil> dateUtilProvider) {
    return new OrganisationModule_ProvideOrganisationFactoryFactory(dateUtilProvider);
  }

  /**
   * Static form for callers that already hold a DateUtil.
   */
  public static OrganisationFactory provideOrganisationFactory(DateUtil dateUtil) {
    OrganisationFactory factory = OrganisationModule.INSTANCE.provideOrganisationFactory(dateUtil);
    s0_2.s(factory);
    return factory;
  }
}
