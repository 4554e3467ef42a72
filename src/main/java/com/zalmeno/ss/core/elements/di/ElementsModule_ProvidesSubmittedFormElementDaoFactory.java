/*
 * Supplies SubmittedFormElementDao to Dagger through ElementsModule, using the RoomDb that the
 * stored Provider returns when a DAO is requested. The factory keeps only that Provider, so each
 * get() repeats the lookup and the module call. Any sharing of one DAO instance comes from
 * ElementsModule or the RoomDb binding rather than from this factory.
 */
package com.zalmeno.ss.core.elements.di;

import dagger.internal.Preconditions;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElementsModule_ProvidesSubmittedFormElementDaoFactory implements Factory<SubmittedFormElementDao> {
    /**
     * Final; set once in the constructor and never read before get().
     */
    private final Provider<RoomDb> roomDbProvider;

    public ElementsModule_ProvidesSubmittedFormElementDaoFactory(Provider<RoomDb> provider) {
        this.roomDbProvider = provider;
    }

    public static ElementsModule_ProvidesSubmittedFormElementDaoFactory create(Provider<RoomDb> provider) {
        return new ElementsModule_ProvidesSubmittedFormElementDaoFactory(provider);
    }

    /**
     * Builds the submitted form element DAO from a RoomDb already in hand. The result passes
     * through checkNotNullFromProvides before return.
     */
    public static SubmittedFormElementDao providesSubmittedFormElementDao(RoomDb roomDb) {
        SubmittedFormElementDao providesSubmittedFormElementDao = ElementsModule.INSTANCE.providesSubmittedFormElementDao(roomDb);
        Preconditions.checkNotNullFromProvides(providesSubmittedFormElementDao);
        return providesSubmittedFormElementDao;
    }

    @Override
    public SubmittedFormElementDao get() {
        return providesSubmittedFormElementDao(this.roomDbProvider.get());
    }
}
