/*
 * Produces PopupDao for Dagger through ElementsModule, taking the RoomDb from a Provider that the
 * factory keeps.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.popups.dao.PopupDao;

public final class ElementsModule_ProvidesPopupDaoFactory implements Factory<PopupDao> {
    /**
     * Resolved lazily in get(); construction itself touches no database.
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesPopupDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesPopupDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesPopupDaoFactory(provider);
    }

    /**
     * For callers that already hold a RoomDb. The module result passes through checkNotNullFromProvides first.
     */
    public static PopupDao providesPopupDao(RoomDb roomDb) {
        PopupDao providesPopupDao = ElementsModule.INSTANCE.providesPopupDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesPopupDao);
        return providesPopupDao;
    }

    @Override
    public PopupDao get() {
        // Each call makes a fresh Provider read and module call. A null DAO from the module ends
        // in NullPointerException rather than being returned.
        return providesPopupDao(this.roomDbProvider.get());
    }
}
