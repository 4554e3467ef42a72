/*
 * Supplies an HtmlDao taken from the RoomDb. get() fetches the database from its provider and
 * passes it to HtmlModule's provideCachedHtmlDao, whose result must not be null.
 * HtmlModule_ProvideHtmlDaoFactory yields the same type from the same input, but through the
 * module's provideHtmlDao method.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlModule_ProvideCachedHtmlDaoFactory implements Factory<HtmlDao> {
  private final Provider<RoomDb> roomDbProvider;

  public HtmlModule_ProvideCachedHtmlDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public HtmlDao get() {
    return provideCachedHtmlDao(roomDbProvider.get());
  }

  public static HtmlModule_ProvideCachedHtmlDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new HtmlModule_ProvideCachedHtmlDaoFactory(roomDbProvider);
  }

  public static HtmlDao provideCachedHtmlDao(RoomDb db) {
    HtmlDao dao = HtmlModule.INSTANCE.provideCachedHtmlDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
