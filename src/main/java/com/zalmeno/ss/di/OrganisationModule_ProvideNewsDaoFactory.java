/*
 * Supplies a CategoryStore from the module method provideNewsDao. get() resolves the RoomDb,
 * OrganisationModule.INSTANCE builds the store from it, and a null result is rejected.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import app.news.db.CategoryStore;

import javax.inject.Provider;

public final class OrganisationModule_ProvideNewsDaoFactory implements Factory<CategoryStore> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideNewsDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public CategoryStore get() {
    // Each call resolves the RoomDb and calls the module again; this class stores only the
    // provider.
    return provideNewsDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideNewsDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideNewsDaoFactory(roomDbProvider);
  }

  public static CategoryStore provideNewsDao(RoomDb roomDb) {
    // The reference given to checkNotNullFromProvides is returned as is.
    CategoryStore dao = OrganisationModule.INSTANCE.provideNewsDao(roomDb);
    // A null store here throws NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
