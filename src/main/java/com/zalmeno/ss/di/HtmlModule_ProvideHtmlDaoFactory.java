package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao;

import factory.Factory;

import provider.Provider;

/**
 * Supplies an HtmlDao through HtmlModule.provideHtmlDao, which is a different module method from
 * the one reached by the cached-dao factory.
 */
public final class HtmlModule_ProvideHtmlDaoFactory implements Factory<HtmlDao> {
  private final Provider<RoomDb> roomDbProvider;

  public HtmlModule_ProvideHtmlDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public HtmlDao get() {
    // The RoomDb is resolved on every get().
    return provideHtmlDao(roomDbProvider.get());
  }

  public static HtmlModule_ProvideHtmlDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new HtmlModule_ProvideHtmlDaoFactory(roomDbProvider);
  }

  public static HtmlDao provideHtmlDao(RoomDb db) {
    HtmlDao dao = HtmlModule.INSTANCE.provideHtmlDao(db);
    s0_2.s(dao);
    return dao;
  }
}
