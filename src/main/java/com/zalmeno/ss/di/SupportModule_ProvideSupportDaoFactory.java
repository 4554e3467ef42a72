/*
 * Obtains the SupportDao through SupportModule.provideSupportDao from a RoomDb that roomDbProvider
 * supplies on each get(). The static variant accepts a RoomDb directly. Both paths throw
 * NullPointerException if the module returns null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportModule_ProvideSupportDaoFactory implements Factory<SupportDao> {
  private final Provider<RoomDb> roomDbProvider;

  public SupportModule_ProvideSupportDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  public static SupportModule_ProvideSupportDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new SupportModule_ProvideSupportDaoFactory(roomDbProvider);
  }

  public static SupportDao provideSupportDao(RoomDb roomDb) {
    SupportDao dao = SupportModule.INSTANCE.provideSupportDao(roomDb);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public SupportDao get() {
    // The database provider is resolved at call time, so constructing this factory does not touch
    // it.
    return provideSupportDao(roomDbProvider.get());
  }
}
