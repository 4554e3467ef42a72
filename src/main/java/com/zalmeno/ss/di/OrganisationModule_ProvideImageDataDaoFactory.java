package com.zalmeno.ss.di;

import com.google.android.gms.internal.measurement.s0_2;
import com.zalmeno.ss.core.elements.dao.ImageDataDao;
import com.zalmeno.ss.db.RoomDb;

import ei.b_2;

import ki.a_2;

/**
 * Obtains an ImageDataDao from a RoomDb via OrganisationModule.INSTANCE.
 */
public final class OrganisationModule_ProvideImageDataDaoFactory implements b_2<ImageDataDao> {
  private final a_2<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideImageDataDaoFactory(a_2<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public ImageDataDao get() {
    return provideImageDataDao(roomDbProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider. No instance is shared, unlike the
   * no-argument factories.
   */
  public static OrganisationModule_ProvideImageDataDaoFactory create(a_2<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideImageDataDaoFactory(roomDbProvider);
  }

  public static ImageDataDao provideImageDataDao(RoomDb roomDb) {
    ImageDataDao dao = OrganisationModule.INSTANCE.provideImageDataDao(roomDb);
    s0_2.s(dao);
    return dao;
  }
}
