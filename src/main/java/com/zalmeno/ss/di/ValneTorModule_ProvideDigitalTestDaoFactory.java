/*
 * get() resolves the RoomDb from its Provider only when a DAO is requested, then the static method
 * has ValneTorModule take the DAO from it and throws if none comes back. The DAO type is the first
 * input of ValneTorModule_ProvideDigitalTestDaoServiceFactory.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the DigitalTestDao from ValneTorModule, taken from the RoomDb.
 */
public final class ValneTorModule_ProvideDigitalTestDaoFactory implements Factory<DigitalTestDao> {
  private final Provider<RoomDb> roomDbProvider;

  public ValneTorModule_ProvideDigitalTestDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public DigitalTestDao get() {
    return provideDigitalTestDao(roomDbProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the same RoomDb Provider.
   */
  public static ValneTorModule_ProvideDigitalTestDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new ValneTorModule_ProvideDigitalTestDaoFactory(roomDbProvider);
  }

  public static DigitalTestDao provideDigitalTestDao(RoomDb roomDb) {
    DigitalTestDao dao = ValneTorModule.INSTANCE.provideDigitalTestDao(roomDb);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
