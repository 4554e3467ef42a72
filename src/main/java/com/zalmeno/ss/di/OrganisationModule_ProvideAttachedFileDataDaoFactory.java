/*
 * Supplies the AttachedFileDataDao by taking a RoomDb from its provider and asking
 * OrganisationModule.INSTANCE for the DAO, with a null check on the result.
 */
package com.zalmeno.ss.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganisationModule_ProvideAttachedFileDataDaoFactory implements Factory<AttachedFileDataDao> {
  private final Provider<RoomDb> roomDbProvider;

  public OrganisationModule_ProvideAttachedFileDataDaoFactory(Provider<RoomDb> roomDbProvider) {
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public AttachedFileDataDao get() {
    // Resolves the RoomDb on each call; the DAO is not cached here, so repeated calls repeat the
    // module call.
    return provideAttachedFileDataDao(roomDbProvider.get());
  }

  public static OrganisationModule_ProvideAttachedFileDataDaoFactory create(
      Provider<RoomDb> roomDbProvider) {
    return new OrganisationModule_ProvideAttachedFileDataDaoFactory(roomDbProvider);
  }

  public static AttachedFileDataDao provideAttachedFileDataDao(RoomDb roomDb) {
    AttachedFileDataDao dao = OrganisationModule.INSTANCE.provideAttachedFileDataDao(roomDb);
    // A null DAO ends in NullPointerException.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
