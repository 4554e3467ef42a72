/*
 * Supplies an ImageDataDao. get() takes the RoomDb from its provider, and provideImageDataDao has
 * OrganisationModule.INSTANCE derive the DAO from it, failing on null.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.ImageDataDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideImageDataDaoFactory implements Factory<ImageDataDao> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideImageDataDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public ImageDataDao get() {
    return provideImageDataDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideImageDataDaoFactory create(Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideImageDataDaoFactory(roomDbProvider);
  }

  public static ImageDataDao provideImageDataDao(RoomDb roomDb) {
    ImageDataDao dao = OrganisationModule.INSTANCE.provideImageDataDao(roomDb);
    // Throws NullPointerException if the module yields null, so callers of get() can rely on a
    // non-null DAO.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
