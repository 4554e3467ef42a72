package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Obtains the UserDao from the RoomDb. The database is fetched from its provider on every get(),
 * not at construction.
 */
public final class UserModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<RoomDb> roomDbProvider;

  public UserModule_ProvideUserDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(roomDbProvider.get());
  }

  public static UserModule_ProvideUserDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new UserModule_ProvideUserDaoFactory(roomDbProvider);
  }

  /**
   * Callable directly with a RoomDb instance.
   */
  public static UserDao provideUserDao(RoomDb roomDb) {
    UserDao dao = UserModule.INSTANCE.provideUserDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
