/*
 * Supplies an OrganisationDao. get() resolves the RoomDb from its provider, and
 * provideOrganisationDao has OrganisationModule.INSTANCE return the DAO, rejecting null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideOrganisationDaoFactory implements Factory<OrganisationDao> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideOrganisationDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public OrganisationDao get() {
    // RoomDb is resolved again on each call; whether the same DAO comes back is up to the module
    // and the provider.
    return provideOrganisationDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideOrganisationDaoFactory(roomDbProvider);
  }

  public static OrganisationDao provideOrganisationDao(RoomDb roomDb) {
    OrganisationDao dao = OrganisationModule.INSTANCE.provideOrganisationDao(roomDb);
    // A null DAO raises NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
