package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;

import ei.b_2;

import ki.a_2;

/**
 * Yields OrganisationDao, the same type as OrganisationModule_ProvideOrganisationDaoFactory, but
 * through provideLayoutPayloadDao. The two factories differ by module method, not by type.
 */
public final class OrganisationModule_ProvideLayoutPayloadDaoFactory implements b_2<OrganisationDao> {
  private final a_2<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideLayoutPayloadDaoFactory(a_2<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public OrganisationDao get() {
    return provideLayoutPayloadDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideLayoutPayloadDaoFactory create(
      a_2<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideLayoutPayloadDaoFactory(roomDbProvider);
  }

  public static OrganisationDao provideLayoutPayloadDao(RoomDb roomDb) {
    OrganisationDao dao = OrganisationModule.INSTANCE.provideLayoutPayloadDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
