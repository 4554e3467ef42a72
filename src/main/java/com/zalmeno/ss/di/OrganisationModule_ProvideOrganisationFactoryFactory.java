/*
 * Supplies an OrganisationFactory built from a DateUtil. get() resolves the DateUtil from its
 * provider, and provideOrganisationFactory has OrganisationModule.INSTANCE construct the factory,
 * rejecting a null result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationFactoryFactory implements Factory<OrganisationFactory> {
  private final Provider<DateUtil> dateUtilProvider;

  public OrganisationModule_ProvideOrganisationFactoryFactory(Provider<DateUtil> dateUtilProvider) {
    this.dateUtilProvider = dateUtilProvider;
  }

  @Override
  public OrganisationFactory get() {
    // Every call resolves DateUtil and calls the module again; the class keeps only the provider.
    return provideOrganisationFactory(dateUtilProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationFactoryFactory create(
      Provider<DateUtil> dateUtilProvider) {
    return new OrganisationModule_ProvideOrganisationFactoryFactory(dateUtilProvider);
  }

  public static OrganisationFactory provideOrganisationFactory(DateUtil dateUtil) {
    OrganisationFactory factory = OrganisationModule.INSTANCE.provideOrganisationFactory(dateUtil);
    // A null factory causes NullPointerException here.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
