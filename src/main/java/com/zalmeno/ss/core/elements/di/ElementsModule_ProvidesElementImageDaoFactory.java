/*
 * Yields ElementImageDataDao from ElementsModule, fed by a RoomDb taken from the Provider that the
 * factory holds.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesElementImageDaoFactory implements Factory<ElementImageDataDao> {
    /**
     * Read once per get() and never at construction, so the database is not touched until a DAO is
     * first requested.
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesElementImageDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesElementImageDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesElementImageDaoFactory(provider);
    }

    /**
     * Static route for callers holding a RoomDb already. The module's result goes through checkNotNullFromProvides
     * first.
     */
    public static ElementImageDataDao providesElementImageDao(RoomDb roomDb) {
        ElementImageDataDao providesElementImageDao = ElementsModule.INSTANCE.providesElementImageDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesElementImageDao);
        return providesElementImageDao;
    }

    @Override
    public ElementImageDataDao get() {
        // Each call repeats both the Provider lookup and the module call; the factory keeps
        // nothing between calls, so whether the DAO is the same object depends on ElementsModule.
        return providesElementImageDao(this.roomDbProvider.get());
    }
}
