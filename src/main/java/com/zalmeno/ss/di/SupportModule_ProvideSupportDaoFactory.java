package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao;

import factory.Factory;

import provider.Provider;

/**
 * Obtains SupportDao from the RoomDb. The database comes from roomDbProvider each time get() runs.
 */
public final class SupportModule_ProvideSupportDaoFactory implements Factory<SupportDao> {
  private final Provider<RoomDb> roomDbProvider;

  public SupportModule_ProvideSupportDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  public static SupportModule_ProvideSupportDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new SupportModule_ProvideSupportDaoFactory(roomDbProvider);
  }

  /**
   * Callers that already hold a RoomDb can use this without going through a provider.
   */
  public static SupportDao provideSupportDao(RoomDb roomDb) {
    SupportDao dao = SupportModule.INSTANCE.provideSupportDao(roomDb);
    s0_2.s(dao);
    return dao;
  }

  @Override
  public SupportDao get() {
    return provideSupportDao(roomDbProvider.get());
  }
}
