/*
 * Supplies PopupElementDao to Dagger, built by ElementsModule from the RoomDb that the stored
 * Provider yields.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.popups.dao.PopupElementDao;

public final class ElementsModule_ProvidesPopupElementDaoFactory implements Factory<PopupElementDao> {
    /**
     * Set in the constructor and never replaced.
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesPopupElementDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesPopupElementDaoFactory create(Provider<RoomDb> provider) {
        // Wraps the Provider in a new factory on each call, exactly as the constructor does.
        return new ElementsModule_ProvidesPopupElementDaoFactory(provider);
    }

    /**
     * Static path from a RoomDb the caller already has. The result goes through checkNotNullFromProvides before it
     * is returned.
     */
    public static PopupElementDao providesPopupElementDao(RoomDb roomDb) {
        PopupElementDao providesPopupElementDao = ElementsModule.INSTANCE.providesPopupElementDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesPopupElementDao);
        return providesPopupElementDao;
    }

    @Override
    public PopupElementDao get() {
        // Looks up the RoomDb anew on each call and passes it straight to the module; nothing is
        // cached.
        return providesPopupElementDao(this.roomDbProvider.get());
    }
}
