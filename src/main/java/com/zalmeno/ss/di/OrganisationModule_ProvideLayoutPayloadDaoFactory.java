/*
 * Supplies an OrganisationDao through the module method provideLayoutPayloadDao. The RoomDb from
 * the provider goes to OrganisationModule.INSTANCE, and the result is null-checked before it is
 * returned.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces the same type as OrganisationModule_ProvideOrganisationDaoFactory but calls a different
 * module method, provideLayoutPayloadDao.
 */
public final class OrganisationModule_ProvideLayoutPayloadDaoFactory implements Factory<OrganisationDao> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideLayoutPayloadDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public OrganisationDao get() {
    return provideLayoutPayloadDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideLayoutPayloadDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideLayoutPayloadDaoFactory(roomDbProvider);
  }

  public static OrganisationDao provideLayoutPayloadDao(RoomDb roomDb) {
    OrganisationDao dao = OrganisationModule.INSTANCE.provideLayoutPayloadDao(roomDb);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
