/*
 * Hands Dagger an ElementAttachedFilesDao that ElementsModule builds from a RoomDb. The RoomDb
 * comes through a Provider stored at construction and is requested only when get() runs, so making
 * the factory opens nothing. Each get() repeats the module call, and any reuse of one DAO depends
 * on ElementsModule and the RoomDb binding.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesElementAttachedFilesDaoFactory implements Factory<ElementAttachedFilesDao> {
    /**
     * Set once in the constructor and read lazily by get().
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesElementAttachedFilesDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesElementAttachedFilesDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesElementAttachedFilesDaoFactory(provider);
    }

    /**
     * Lets callers that already hold a RoomDb build the DAO without a Provider. The result goes
     * through checkNotNullFromProvides before it is returned.
     */
    public static ElementAttachedFilesDao providesElementAttachedFilesDao(RoomDb roomDb) {
        ElementAttachedFilesDao providesElementAttachedFilesDao = ElementsModule.INSTANCE.providesElementAttachedFilesDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesElementAttachedFilesDao);
        return providesElementAttachedFilesDao;
    }

    @Override
    public ElementAttachedFilesDao get() {
        return providesElementAttachedFilesDao(this.roomDbProvider.get());
    }
}
