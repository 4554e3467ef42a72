package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao;
import com.zalmeno.ss.db.RoomDb;

import ei.b_2;

import ki.a_2;

/**
 * Obtains an AttachedFileDataDao from a RoomDb via OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideAttachedFileDataDaoFactory implements b_2<AttachedFileDataDao> {
  private final a_2<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideAttachedFileDataDaoFactory(a_2<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public AttachedFileDataDao get() {
    // The RoomDb provider is consulted on each get(), and this factory keeps no reference to the
    // database itself.
    return provideAttachedFileDataDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideAttachedFileDataDaoFactory create(
      a_2<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideAttachedFileDataDaoFactory(roomDbProvider);
  }

  public static AttachedFileDataDao provideAttachedFileDataDao(RoomDb roomDb) {
    AttachedFileDataDao dao = OrganisationModule.INSTANCE.provideAttachedFileDataDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
