/*
 * Feeds PageDao into Dagger, built by ElementsModule from the RoomDb that the stored Provider
 * returns on each get().
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.pages.PageDao;

public final class ElementsModule_ProvidesPageDaoFactory implements Factory<PageDao> {
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesPageDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesPageDaoFactory create(Provider<RoomDb> provider) {
        // Same as calling the constructor; each call returns a new factory holding the given
        // Provider.
        return new ElementsModule_ProvidesPageDaoFactory(provider);
    }

    /**
     * Direct path for a caller with a RoomDb. The result passes through checkNotNullFromProvides first.
     */
    public static PageDao providesPageDao(RoomDb roomDb) {
        PageDao providesPageDao = ElementsModule.INSTANCE.providesPageDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesPageDao);
        return providesPageDao;
    }

    @Override
    public PageDao get() {
        // No caching: each call performs a fresh Provider lookup and module call.
        return providesPageDao(this.roomDbProvider.get());
    }
}
