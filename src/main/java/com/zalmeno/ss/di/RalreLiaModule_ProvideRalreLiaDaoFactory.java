package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies RalreLiaDao from the RoomDb. The database is fetched from roomDbProvider on every
 * get(), and nothing is cached in this factory.
 */
public final class RalreLiaModule_ProvideRalreLiaDaoFactory implements Factory<RalreLiaDao> {
  private final Provider<RoomDb> roomDbProvider;

  public RalreLiaModule_ProvideRalreLiaDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public RalreLiaDao get() {
    return provideRalreLiaDao(roomDbProvider.get());
  }

  public static RalreLiaModule_ProvideRalreLiaDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new RalreLiaModule_ProvideRalreLiaDaoFactory(roomDbProvider);
  }

  /**
   * Static entry for callers that already hold a RoomDb.
   */
  public static RalreLiaDao provideRalreLiaDao(RoomDb roomDb) {
    RalreLiaDao dao = RalreLiaModule.INSTANCE.provideRalreLiaDao(roomDb);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
