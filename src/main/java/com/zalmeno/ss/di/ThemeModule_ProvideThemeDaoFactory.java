/*
 * Obtains the ThemeDao from ThemeModule.provideThemeDao using a RoomDb that roomDbProvider
 * supplies on each get(). Nothing is cached, so whether the same DAO comes back each time depends
 * on the module and on the RoomDb provider.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.cache.payload.ThemeDao;

public final class ThemeModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final Provider<RoomDb> roomDbProvider;

  public ThemeModule_ProvideThemeDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  public static ThemeModule_ProvideThemeDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new ThemeModule_ProvideThemeDaoFactory(roomDbProvider);
  }

  /**
   * Direct form for a RoomDb already in hand. The result passes through checkNotNullFromProvides before it is
   * returned.
   */
  public static ThemeDao provideThemeDao(RoomDb roomDb) {
    ThemeDao dao = ThemeModule.INSTANCE.provideThemeDao(roomDb);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public ThemeDao get() {
    // The RoomDb is requested at call time, not when the factory is constructed.
    return provideThemeDao(roomDbProvider.get());
  }
}
