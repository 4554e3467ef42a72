/*
 * Wires ElementOptionDao into Dagger: the constructor stores a RoomDb Provider, and get() resolves
 * it and hands the database to ElementsModule for the DAO.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.ElementOptionDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesElementOptionDaoFactory implements Factory<ElementOptionDao> {
    private final Provider<RoomDb> roomDbProvider;

    /**
     * Stores the Provider only; no database access happens until get().
     */
    public ElementsModule_ProvidesElementOptionDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesElementOptionDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesElementOptionDaoFactory(provider);
    }

    /**
     * Builds the option DAO from a RoomDb the caller already has, handing the result to checkNotNullFromProvides
     * before returning it.
     */
    public static ElementOptionDao providesElementOptionDao(RoomDb roomDb) {
        ElementOptionDao providesElementOptionDao = ElementsModule.INSTANCE.providesElementOptionDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesElementOptionDao);
        return providesElementOptionDao;
    }

    @Override
    public ElementOptionDao get() {
        // A null from the module makes the static helper throw NullPointerException, so get()
        // never hands Dagger a null DAO.
        return providesElementOptionDao(this.roomDbProvider.get());
    }
}
