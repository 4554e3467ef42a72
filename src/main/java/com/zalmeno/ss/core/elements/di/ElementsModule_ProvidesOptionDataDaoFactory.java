/*
 * Supplies OptionDataDao to Dagger from ElementsModule, using a RoomDb obtained through a Provider
 * each time a DAO is requested.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.core.elements.dao.OptionDataDao;
import com.zalmeno.ss.db.RoomDb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesOptionDataDaoFactory implements Factory<OptionDataDao> {
    /**
     * Final and set once; the factory holds no other state.
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesOptionDataDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesOptionDataDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesOptionDataDaoFactory(provider);
    }

    /**
     * Works with a RoomDb the caller already holds. The module's value goes through checkNotNullFromProvides before
     * return.
     */
    public static OptionDataDao providesOptionDataDao(RoomDb roomDb) {
        OptionDataDao providesOptionDataDao = ElementsModule.INSTANCE.providesOptionDataDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesOptionDataDao);
        return providesOptionDataDao;
    }

    @Override
    public OptionDataDao get() {
        // Resolves the Provider first, then builds the DAO. An exception from either step
        // propagates out of get(), and a null module result ends in NullPointerException.
        return providesOptionDataDao(this.roomDbProvider.get());
    }
}
