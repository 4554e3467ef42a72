/*
 * Gives Dagger a SubmittedElementDao by resolving the held RoomDb Provider and handing the
 * database to ElementsModule. Construction only stores the Provider, so the database is first
 * reached when get() runs.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesSubmittedElementDaoFactory implements Factory<SubmittedElementDao> {
    /**
     * The factory's sole state; because it is final, one factory always draws from the same
     * Provider.
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesSubmittedElementDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesSubmittedElementDaoFactory create(Provider<RoomDb> provider) {
        // Returns a new factory on every call.
        return new ElementsModule_ProvidesSubmittedElementDaoFactory(provider);
    }

    /**
     * Lets a caller with a RoomDb skip the Provider. The module's value passes through checkNotNullFromProvides
     * before return.
     */
    public static SubmittedElementDao providesSubmittedElementDao(RoomDb roomDb) {
        SubmittedElementDao providesSubmittedElementDao = ElementsModule.INSTANCE.providesSubmittedElementDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesSubmittedElementDao);
        return providesSubmittedElementDao;
    }

    @Override
    public SubmittedElementDao get() {
        // Repeats the lookup and the module call on each invocation, with no memoization here.
        return providesSubmittedElementDao(this.roomDbProvider.get());
    }
}
