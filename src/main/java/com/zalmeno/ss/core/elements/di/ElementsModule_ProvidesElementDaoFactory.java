/*
 * Produces ElementDao for Dagger: get() pulls a RoomDb from the held Provider and passes it to
 * ElementsModule, which makes the DAO.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.ElementDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesElementDaoFactory implements Factory<ElementDao> {
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesElementDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    /**
     * Equivalent to the public constructor; each call yields a new factory around the given
     * Provider.
     */
    public static ElementsModule_ProvidesElementDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesElementDaoFactory(provider);
    }

    /**
     * Usable directly with an existing RoomDb. The value passes through checkNotNullFromProvides before return.
     */
    public static ElementDao providesElementDao(RoomDb roomDb) {
        ElementDao providesElementDao = ElementsModule.INSTANCE.providesElementDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesElementDao);
        return providesElementDao;
    }

    @Override
    public ElementDao get() {
        // Nothing is cached here, so two get() calls mean two Provider reads and two module calls.
        return providesElementDao(this.roomDbProvider.get());
    }
}
