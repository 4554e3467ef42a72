/*
 * Makes FormElementDao instances for Dagger by resolving the held RoomDb Provider and delegating
 * to ElementsModule.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.FormElementDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesFormElementDaoFactory implements Factory<FormElementDao> {
    /**
     * Kept for the factory's lifetime and called lazily, once per get().
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesFormElementDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    /**
     * Static counterpart of the constructor; both build a fresh factory on every call.
     */
    public static ElementsModule_ProvidesFormElementDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesFormElementDaoFactory(provider);
    }

    /**
     * Static entry for callers that already hold a RoomDb. The module result passes through checkNotNullFromProvides
     * before return.
     */
    public static FormElementDao providesFormElementDao(RoomDb roomDb) {
        FormElementDao providesFormElementDao = ElementsModule.INSTANCE.providesFormElementDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesFormElementDao);
        return providesFormElementDao;
    }

    @Override
    public FormElementDao get() {
        // Nothing is memoized: each get() call reaches the module, so a single shared DAO can only
        // come from ElementsModule or the RoomDb scope.
        return providesFormElementDao(this.roomDbProvider.get());
    }
}
