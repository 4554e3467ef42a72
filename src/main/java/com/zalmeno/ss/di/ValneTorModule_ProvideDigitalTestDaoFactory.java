package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao;

import ei.Factory;

import ki.Provider;

/**
 * Supplies the DigitalTestDao from ValneTorModule, taken from the RoomDb.
 */
public final class ValneTorModule_ProvideDigitalTestDaoFactory implements Factory<DigitalTestDao> {
  private final Provider<RoomDb> roomDbProvider;

  public ValneTorModule_ProvideDigitalTestDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  /**
   * The RoomDb is requested on each call. Whether callers share one database depends on how its
   * provider is bound.
   */
  @Override
  public DigitalTestDao get() {
    return provideDigitalTestDao(roomDbProvider.get());
  }

  public static ValneTorModule_ProvideDigitalTestDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new ValneTorModule_ProvideDigitalTestDaoFactory(roomDbProvider);
  }

  public static DigitalTestDao provideDigitalTestDao(RoomDb roomDb) {
    DigitalTestDao dao = ValneTorModule.INSTANCE.provideDigitalTestDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
