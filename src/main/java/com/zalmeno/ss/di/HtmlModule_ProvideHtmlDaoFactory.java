/*
 * Supplies an HtmlDao from the RoomDb. get() reads the database from its provider, and
 * HtmlModule's provideHtmlDao produces the DAO, which must not be null. Its input and output match
 * HtmlModule_ProvideCachedHtmlDaoFactory; only the module method called differs.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlModule_ProvideHtmlDaoFactory implements Factory<HtmlDao> {
  private final Provider<RoomDb> roomDbProvider;

  public HtmlModule_ProvideHtmlDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public HtmlDao get() {
    return provideHtmlDao(roomDbProvider.get());
  }

  public static HtmlModule_ProvideHtmlDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new HtmlModule_ProvideHtmlDaoFactory(roomDbProvider);
  }

  public static HtmlDao provideHtmlDao(RoomDb db) {
    HtmlDao dao = HtmlModule.INSTANCE.provideHtmlDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
