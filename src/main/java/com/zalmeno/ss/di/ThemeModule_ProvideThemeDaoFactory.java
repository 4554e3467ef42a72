package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;

import factory.Factory;

import provider.Provider;

import app.cache.payload.ThemeDao;

/**
 * Obtains ThemeDao from the RoomDb. roomDbProvider is asked for the database on every get().
 */
public final class ThemeModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final Provider<RoomDb> roomDbProvider;

  public ThemeModule_ProvideThemeDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  public static ThemeModule_ProvideThemeDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new ThemeModule_ProvideThemeDaoFactory(roomDbProvider);
  }

  /**
   * Direct form for a RoomDb already in hand. The result passes through s0_2.s before it is
   * returned.
   */
  public static ThemeDao provideThemeDao(RoomDb roomDb) {
    ThemeDao dao = ThemeModule.INSTANCE.provideThemeDao(roomDb);
    s0_2.s(dao);
    return dao;
  }

  @Override
  public ThemeDao get() {
    return provideThemeDao(roomDbProvider.get());
  }
}
