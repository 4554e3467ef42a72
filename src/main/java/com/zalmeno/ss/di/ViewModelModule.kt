/*
 * Supplies one ViewModelProvider.Factory to Hilt at application level. It gathers use-case
 * holders, domain factories, Room DAOs, Retrofit APIs, preferences, WorkManager and the
 * application object, and passes them into ViewModelFactory. Several inputs come from the other
 * modules: VideoAlertPair from RalreLiaModule, and UserUseCases, UserCacheDataSource, UserApi,
 * DeleteUserApi, UserFactory and SchoolFactory from UserModule. Dagger resolves every parameter
 * before calling the provider, so a missing binding for any of them stops the build at compile
 * time rather than failing at runtime.
 */
package com.zalmeno.ss.di

import android.content.SharedPreferences

import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.domain.model.board.BoardFactory
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory
import com.zalmeno.ss.business.domain.model.rss.RssFactory
import com.zalmeno.ss.business.domain.model.support.SupportFactory
import com.zalmeno.ss.business.domain.model.user.SchoolFactory
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.FormSubmissionHandler
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao
import com.zalmeno.ss.theme.repository.ThemeRepository
import com.zalmeno.ss.digital_tests.DigitalTestRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.presentation.ViewModelFactory
import app.pages.PageDao
import app.pages.PageElementsDao
import board.BoardUseCases
import dashboard.UseCaseContainer
import app.directory.DirectoryUseCaseHolder
import app.flowchart.FlowchartHolder
import app.html.HtmlUseCases
import app.organisation.di.OrganisationUseCases
import app.rss2.RssDependencies
import app.topics.SchoolTopicsRepository
import app.ralrelia.pair.VideoAlertPair
import app.absence.network.AbsenceApi
import app.popups.dao.PopupDao
import app.popups.dao.PopupElementDao
import app.valnetor.data.ResultDao
import feed.BelbeVelApi
import app.alerts.AlertsApi
import appupdate.AppUpdateApi
import com.zalmeno.ss.galnorio.api.TrackerApi
import support.SupportInteractors
import usercache.UserUseCases
import androidx.work.WorkManager

/**
 * Installing into SingletonComponent lets the provider draw on application-level bindings such as
 * RoomDb, BaseApplication and WorkManager. The factory it returns is unscoped, so each injection
 * point gets a new ViewModelFactory.
 */
@InstallIn(SingletonComponent::class)
@Module
object ViewModelModule {

    /**
     * Each request for ViewModelProvider.Factory makes Dagger build every unscoped dependency in
     * this list anew. That includes a new UserUseCases with its own cache and network data
     * sources, and new Retrofit objects behind UserApi, DeleteUserApi and, through VideoAlertPair,
     * RalreLiaApi. Names such as firebaseTopicManager differ from their types; Dagger matches
     * parameters by type and ignores the names.
     */
    @Provides
    fun provideViewModelFactory(
        boardUseCases: BoardUseCases,
        boardFactory: BoardFactory,
        dateUtil: DateUtil,
        valneTorUseCases: UseCaseContainer,
        valneTorFactory: ValneTorFactory,
        directoryUseCases: DirectoryUseCaseHolder,
        editor: SharedPreferences.Editor,
        firebaseTopicManager: SchoolTopicsRepository,
        flowChartUseCases: FlowchartHolder,
        gson: Gson,
        htmlUseCases: HtmlUseCases,
        organisationUseCases: OrganisationUseCases,
        roomDb: RoomDb,
        rssFactory: RssFactory,
        rssUseCases: RssDependencies,
        schoolFactory: SchoolFactory,
        sharedPreferences: SharedPreferences,
        supportFactory: SupportFactory,
        supportUseCases: SupportInteractors,
        ralreLiaUseCases: VideoAlertPair,
        workManager: WorkManager,
        userFactory: UserFactory,
        userUseCases: UserUseCases,
        themeRepository: ThemeRepository,
        reportAbsenceApiService: AbsenceApi,
        pageDao: PageDao,
        elementDao: ElementDao,
        formElementDao: FormElementDao,
        pageElementDao: PageElementsDao,
        formApi: FormApi,
        submittedFormsDao: SubmittedFormDao,
        submittedElementDao: SubmittedElementDao,
        submittedFormElementDao: SubmittedFormElementDao,
        popupDao: PopupDao,
        popupElementDao: PopupElementDao,
        elementActionHandler: ElementActionHandler,
        newsApi: NewsApi,
        belbeVelApi: BelbeVelApi,
        boardApi: BoardApi,
        userCacheDataSource: UserCacheDataSource,
        deleteUserApi: DeleteUserApi,
        alertsApi: AlertsApi,
        formSubmissionHandler: FormSubmissionHandler,
        appUpdateApi: AppUpdateApi,
        resultsDao: ResultDao,
        digitalTestRepository: DigitalTestRepository,
        imageDataDao: ImageDataDao,
        attachedFileDataDao: AttachedFileDataDao,
        flowchartApi: FlowChartApi,
        application: BaseApplication,
        userApi: UserApi,
        trackerApi: TrackerApi
    ): ViewModelProvider.Factory {
        // Arguments are positional, so their order must match ViewModelFactory's constructor
        // exactly. The compiler rejects a swap only when the two types differ, so reordering
        // parameters of a shared type would still build and hand objects to the wrong slots. A new
        // dependency must be added both to the parameter list above and at the matching position
        // here.
        return ViewModelFactory(
            boardUseCases,
            boardFactory,
            dateUtil,
            valneTorUseCases,
            valneTorFactory,
            directoryUseCases,
            editor,
            firebaseTopicManager,
            flowChartUseCases,
            gson,
            htmlUseCases,
            organisationUseCases,
            roomDb,
            rssFactory,
            rssUseCases,
            schoolFactory,
            sharedPreferences,
            supportFactory,
            supportUseCases,
            ralreLiaUseCases,
            workManager,
            userFactory,
            userUseCases,
            themeRepository,
            reportAbsenceApiService,
            pageDao,
            elementDao,
            formElementDao,
            pageElementDao,
            formApi,
            submittedFormsDao,
            submittedElementDao,
            submittedFormElementDao,
            popupDao,
            popupElementDao,
            elementActionHandler,
            newsApi,
            belbeVelApi,
            boardApi,
            userCacheDataSource,
            deleteUserApi,
            alertsApi,
            formSubmissionHandler,
            appUpdateApi,
            resultsDao,
            digitalTestRepository,
            imageDataDao,
            attachedFileDataDao,
            flowchartApi,
            application,
            userApi,
            trackerApi
        )
    }

}
