package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.db.RoomDb;

import ei.b_2;

import app.news.db.CategoryStore;

import ki.a_2;

/**
 * The bound type is CategoryStore. provideNewsDao is just the module method it calls on
 * OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideNewsDaoFactory implements b_2<CategoryStore> {
  private final a_2<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideNewsDaoFactory(a_2<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public CategoryStore get() {
    return provideNewsDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideNewsDaoFactory create(a_2<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideNewsDaoFactory(roomDbProvider);
  }

  public static CategoryStore provideNewsDao(RoomDb roomDb) {
    // The reference given to s0_2.s is returned as is.
    CategoryStore dao = OrganisationModule.INSTANCE.provideNewsDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
