/*
 * Provides SubmittedFormDao to Dagger: get() resolves the stored RoomDb Provider and passes the
 * database to ElementsModule, which creates the DAO.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesSubmittedFormDaoFactory implements Factory<SubmittedFormDao> {
    /**
     * Stored at construction and read lazily, once per get().
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesSubmittedFormDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesSubmittedFormDaoFactory create(Provider<RoomDb> provider) {
        // Equivalent to the constructor; a distinct factory is returned on every call.
        return new ElementsModule_ProvidesSubmittedFormDaoFactory(provider);
    }

    /**
     * Direct route for callers holding a RoomDb. The module's result is handed to checkNotNullFromProvides before
     * return.
     */
    public static SubmittedFormDao providesSubmittedFormDao(RoomDb roomDb) {
        SubmittedFormDao providesSubmittedFormDao = ElementsModule.INSTANCE.providesSubmittedFormDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesSubmittedFormDao);
        return providesSubmittedFormDao;
    }

    @Override
    public SubmittedFormDao get() {
        // Nothing is cached between calls, and a null module result triggers NullPointerException
        // inside the static helper.
        return providesSubmittedFormDao(this.roomDbProvider.get());
    }
}
