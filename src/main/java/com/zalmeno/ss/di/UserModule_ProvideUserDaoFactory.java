/*
 * Obtains a UserDao from a RoomDb through UserModule.INSTANCE, asking the provider for the
 * database on each get().
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.UserDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final Provider<RoomDb> roomDbProvider;

  public UserModule_ProvideUserDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public UserDao get() {
    // Whether each call sees the same RoomDb depends on the provider passed in; this factory keeps
    // no database of its own.
    return provideUserDao(roomDbProvider.get());
  }

  public static UserModule_ProvideUserDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new UserModule_ProvideUserDaoFactory(roomDbProvider);
  }

  public static UserDao provideUserDao(RoomDb roomDb) {
    UserDao dao = UserModule.INSTANCE.provideUserDao(roomDb);
    // A null DAO from the module ends in NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
