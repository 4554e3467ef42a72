/*
 * Declares the local database type as an abstract RoomDatabase subclass whose only members are
 * abstract getters, each returning one data access object. The class holds no state or logic of
 * its own. Callers reach every stored table group through these getters, which the existing
 * comments group into themes, pages, popups, general data, digital tests, support, user, elements
 * and submitted forms.
 */
package com.zalmeno.ss.db

import androidx.room.RoomDatabase

import app.cache.payload.ThemeDao
import app.valnetor.data.QuizContentDao
import app.valnetor.data.ResultDao
import app.news.db.CategoryStore
import app.pages.PageDao
import app.pages.PageElementsDao
import app.popups.dao.PopupDao
import app.popups.dao.PopupElementDao

import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao
import com.zalmeno.ss.core.elements.dao.ElementOptionDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.core.elements.dao.OptionDataDao
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao
import com.zalmeno.ss.framework.datasource.cache.database.RssDao
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao
import com.zalmeno.ss.framework.datasource.cache.database.UserDao
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao

/**
 * None of the getters has a body here, so the concrete instance that answers them has to be
 * supplied from outside this class rather than by calling a constructor.
 */
abstract class RoomDb : RoomDatabase() {
    abstract fun themeDao(): ThemeDao

    abstract fun pageDao(): PageDao
    abstract fun pageElementsDao(): PageElementsDao

    abstract fun popupDao(): PopupDao
    abstract fun popupElementDao(): PopupElementDao

    /* General */
    abstract fun categoryStore(): CategoryStore
    abstract fun imageDataDao(): ImageDataDao
    abstract fun attachedFileDataDao(): AttachedFileDataDao
    abstract fun optionDataDao(): OptionDataDao
    abstract fun htmlDao(): HtmlDao
    abstract fun ralreLiaDao(): RalreLiaDao
    abstract fun rssDao(): RssDao

    /* Digital Test */
    abstract fun digitalTestDao(): DigitalTestDao
    abstract fun resultDao(): ResultDao
    abstract fun quizContentDao(): QuizContentDao

    abstract fun formElementDao(): FormElementDao

    /* Support */
    abstract fun supportDao(): SupportDao

    /* User */
    abstract fun userDao(): UserDao
    abstract fun organisationDao(): OrganisationDao

    /**
     * The element getters are distinct accessors and types from the image, attached file and
     * option data getters above. Code that needs both groups fetches each DAO separately.
     */
    abstract fun elementDao(): ElementDao
    abstract fun elementImageDataDao(): ElementImageDataDao
    abstract fun elementAttachedFilesDao(): ElementAttachedFilesDao
    abstract fun elementOptionDao(): ElementOptionDao

    /**
     * Submitted forms, their form elements and submitted elements each have a separate DAO type. A
     * caller working across all three obtains each one through its own getter.
     */
    abstract fun submittedFormDao(): SubmittedFormDao
    abstract fun submittedFormElementDao(): SubmittedFormElementDao
    abstract fun submittedElementDao(): SubmittedElementDao
}
