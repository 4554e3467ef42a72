/*
 * Dagger module that supplies an ElementActionHandler and the DAOs used by element, page, popup
 * and submitted-form code. Each DAO is fetched from whichever RoomDb the graph injects, so they
 * all come from that one database object. None of the providers carries a scope annotation, so
 * Dagger calls them again for every injection.
 */
package com.zalmeno.ss.core.elements.di

import dagger.Module
import dagger.Provides
import app.popups.dao.PopupElementDao
import app.popups.dao.PopupDao
import app.pages.PageDao
import app.pages.PageElementsDao
import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao
import com.zalmeno.ss.core.elements.dao.ElementOptionDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.OptionDataDao
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao

@Module
internal object ElementsModule {
    @Provides
    fun providesElementActionHandler(): ElementActionHandler {
        // Unscoped, so each injection site gets its own ElementActionHandler and no state in it is
        // shared between them.
        return ElementActionHandler()
    }

    /**
     * Page and popup DAOs belong to other packages but are bound here next to the element DAOs.
     */
    @Provides
    fun providesPageDao(roomDb: RoomDb): PageDao {
        return roomDb.pageDao()
    }

    @Provides
    fun providesPopupDao(roomDb: RoomDb): PopupDao {
        return roomDb.popupDao()
    }

    @Provides
    fun providesPageElementDao(roomDb: RoomDb): PageElementsDao {
        return roomDb.pageElementsDao()
    }

    @Provides
    fun providesPopupElementDao(roomDb: RoomDb): PopupElementDao {
        return roomDb.popupElementDao()
    }

    @Provides
    fun providesElementDao(roomDb: RoomDb): ElementDao {
        return roomDb.elementDao()
    }

    /**
     * Despite the provider's name, this returns ElementImageDataDao; ImageDataDao and
     * AttachedFileDataDao have no provider in this module.
     */
    @Provides
    fun providesElementImageDao(roomDb: RoomDb): ElementImageDataDao {
        return roomDb.elementImageDataDao()
    }

    @Provides
    fun providesElementOptionDao(roomDb: RoomDb): ElementOptionDao {
        return roomDb.elementOptionDao()
    }

    @Provides
    fun providesElementAttachedFilesDao(roomDb: RoomDb): ElementAttachedFilesDao {
        return roomDb.elementAttachedFilesDao()
    }

    @Provides
    fun providesFormElementDao(roomDb: RoomDb): FormElementDao {
        return roomDb.formElementDao()
    }

    @Provides
    fun providesOptionDataDao(roomDb: RoomDb): OptionDataDao {
        return roomDb.optionDataDao()
    }

    /**
     * The three submitted-form DAOs are drawn from the same RoomDb as the element DAOs.
     */
    @Provides
    fun providesSubmittedFormDao(roomDb: RoomDb): SubmittedFormDao {
        return roomDb.submittedFormDao()
    }

    @Provides
    fun providesSubmittedFormElementDao(roomDb: RoomDb): SubmittedFormElementDao {
        return roomDb.submittedFormElementDao()
    }

    @Provides
    fun providesSubmittedElementDao(roomDb: RoomDb): SubmittedElementDao {
        return roomDb.submittedElementDao()
    }
}
