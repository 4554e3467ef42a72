/*
 * Supplies the RssDao by asking RssModule for it from the RoomDb that its Provider yields. The
 * static provideRssDao serves callers that already hold a RoomDb and throws NullPointerException
 * if the module returns null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.framework.datasource.cache.database.RssDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RssModule_ProvideRssDaoFactory implements Factory<RssDao> {
  private final Provider<RoomDb> roomDbProvider;

  public RssModule_ProvideRssDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  public static RssModule_ProvideRssDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new RssModule_ProvideRssDaoFactory(roomDbProvider);
  }

  public static RssDao provideRssDao(RoomDb roomDb) {
    RssDao dao = RssModule.INSTANCE.provideRssDao(roomDb);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }

  @Override
  public RssDao get() {
    // The RoomDb is resolved again on each call.
    return provideRssDao(roomDbProvider.get());
  }
}
