/*
 * Lets Dagger obtain PageElementsDao. The stored RoomDb Provider is resolved inside get(), and the
 * database is passed to ElementsModule to make the DAO.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pages.PageElementsDao;

public final class ElementsModule_ProvidesPageElementDaoFactory implements Factory<PageElementsDao> {
    /**
     * Held unchanged from construction and read only when a DAO is requested.
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesPageElementDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesPageElementDaoFactory create(Provider<RoomDb> provider) {
        // Each call returns a distinct factory wrapping the given Provider.
        return new ElementsModule_ProvidesPageElementDaoFactory(provider);
    }

    /**
     * Builds the page element DAO from a RoomDb already in hand. The module's value goes through
     * checkNotNullFromProvides before return.
     */
    public static PageElementsDao providesPageElementDao(RoomDb roomDb) {
        PageElementsDao providesPageElementDao = ElementsModule.INSTANCE.providesPageElementDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesPageElementDao);
        return providesPageElementDao;
    }

    @Override
    public PageElementsDao get() {
        // Every call repeats both steps, since the factory keeps no instance between calls.
        return providesPageElementDao(this.roomDbProvider.get());
    }
}
