package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;

import ei.b_2;

import ki.a_2;

/**
 * Obtains an OrganisationDao from a RoomDb through provideOrganisationDao.
 * OrganisationModule_ProvideLayoutPayloadDaoFactory is the other route to the same type.
 */
public final class OrganisationModule_ProvideOrganisationDaoFactory implements b_2<OrganisationDao> {
  private final a_2<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideOrganisationDaoFactory(a_2<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public OrganisationDao get() {
    // Resolves the RoomDb provider per call rather than caching it.
    return provideOrganisationDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideOrganisationDaoFactory create(
      a_2<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideOrganisationDaoFactory(roomDbProvider);
  }

  public static OrganisationDao provideOrganisationDao(RoomDb roomDb) {
    OrganisationDao dao = OrganisationModule.INSTANCE.provideOrganisationDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
