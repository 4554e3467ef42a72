/*
 * Builds a ViewModelProvider.Factory for Dagger by pairing a javax.inject Provider with each
 * dependency of the module method ViewModelModule.provideViewModelFactory. The constructor and
 * create() only store the providers and resolve none of them. Each call to get() resolves every
 * provider in a fixed order and passes the values to the static provideViewModelFactory. That
 * method calls the module's shared INSTANCE and sends the result through Dagger's null check
 * before returning it. The same argument order runs through the fields, the constructor, create(),
 * get() and both provideViewModelFactory signatures, so a dependency added or moved in one list
 * must be changed in the same position in all of them.
 */
package com.zalmeno.ss.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.ss.business.domain.model.board.BoardFactory;
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory;
import com.zalmeno.ss.business.domain.model.rss.RssFactory;
import com.zalmeno.ss.business.domain.model.support.SupportFactory;
import com.zalmeno.ss.business.domain.model.user.SchoolFactory;
import com.zalmeno.ss.business.domain.model.user.UserFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.core.elements.ElementActionHandler;
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao;
import com.zalmeno.ss.core.elements.dao.ElementDao;
import com.zalmeno.ss.core.elements.dao.FormElementDao;
import com.zalmeno.ss.core.elements.dao.ImageDataDao;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.digital_tests.DigitalTestRepository;
import com.zalmeno.ss.form.FormApi;
import com.zalmeno.ss.form.FormSubmissionHandler;
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi;
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi;
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi;
import com.zalmeno.ss.framework.presentation.BaseApplication;
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao;
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao;
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao;
import com.zalmeno.ss.theme.repository.ThemeRepository;

import app.absence.network.AbsenceApi;
import app.alerts.AlertsApi;
import app.valnetor.data.ResultDao;
import app.directory.DirectoryUseCaseHolder;
import app.flowchart.FlowchartHolder;
import app.html.HtmlUseCases;
import app.organisation.di.OrganisationUseCases;
import app.pages.PageDao;
import app.pages.PageElementsDao;
import app.popups.dao.PopupDao;
import app.popups.dao.PopupElementDao;
import app.rss2.RssDependencies;
import app.topics.SchoolTopicsRepository;
import app.ralrelia.pair.VideoAlertPair;
import dashboard.UseCaseContainer;
import feed.BelbeVelApi;
import board.BoardUseCases;
import dagger.internal.Factory;
import javax.inject.Provider;
import support.SupportInteractors;
import usercache.UserUseCases;
import appupdate.AppUpdateApi;
import com.zalmeno.ss.galnorio.api.TrackerApi;
import androidx.work.WorkManager;

/**
 * Implements Dagger's Factory so the container can call get() wherever it needs a
 * ViewModelProvider.Factory. The class keeps no cached result, uses no locking and holds no
 * mutable state, so each get() builds a fresh call to the module with newly resolved values.
 */
public final class ViewModelModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Each of the 52 final fields holds a Provider, not the dependency itself. Resolution is
   * therefore put off until get(), and nothing is looked up when this factory is constructed. The
   * fields are declared in the same order as the module method's parameters.
   */
  private final Provider<BoardUseCases> boardUseCasesProvider;

  private final Provider<BoardFactory> boardFactoryProvider;

  private final Provider<DateUtil> dateUtilProvider;

  /**
   * The field name does not match its type. It supplies a UseCaseContainer, which get() passes as
   * the fourth argument, valneTorUseCases.
   */
  private final Provider<UseCaseContainer> valneTorUseCasesProvider;

  private final Provider<ValneTorFactory> valneTorFactoryProvider;

  private final Provider<DirectoryUseCaseHolder> directoryUseCasesProvider;

  /**
   * This is the SharedPreferences.Editor, separate from the SharedPreferences provider further
   * down. The two are resolved independently, and both values reach the module as the editor and
   * preferences arguments.
   */
  private final Provider<SharedPreferences.Editor> editorProvider;

  /**
   * Supplies a SchoolTopicsRepository, which reaches the module under the parameter name
   * firebaseTopicManager.
   */
  private final Provider<SchoolTopicsRepository> firebaseTopicManagerProvider;

  /**
   * Supplies a FlowchartHolder, passed as flowChartUseCases. Don't confuse it with
   * flowchartApiProvider, which supplies the FlowChartApi near the end of the list.
   */
  private final Provider<FlowchartHolder> flowChartUseCasesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HtmlUseCases> htmlUseCasesProvider;

  private final Provider<OrganisationUseCases> organisationUseCasesProvider;

  /**
   * The RoomDb resolved here reaches provideViewModelFactory under the parameter name db.
   */
  private final Provider<RoomDb> roomDbProvider;

  private final Provider<RssFactory> rssFactoryProvider;

  /**
   * Supplies RssDependencies, passed as rssUseCases right after the RssFactory in argument order.
   */
  private final Provider<RssDependencies> rssUseCasesProvider;

  private final Provider<SchoolFactory> schoolFactoryProvider;

  /**
   * Plain SharedPreferences, passed as the preferences argument. It is a separate binding from the
   * Editor supplied by editorProvider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SupportFactory> supportFactoryProvider;

  /**
   * Supplies SupportInteractors, passed as supportUseCases right after the SupportFactory.
   */
  private final Provider<SupportInteractors> supportUseCasesProvider;

  /**
   * This field supplies a VideoAlertPair, which is passed on as the ralreLiaUseCases argument.
   */
  private final Provider<VideoAlertPair> ralreLiaUseCasesProvider;

  /**
   * The AndroidX WorkManager, resolved on each get() like every other provider here and passed
   * through unchanged.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<UserFactory> userFactoryProvider;

  private final Provider<UserUseCases> userUseCasesProvider;

  private final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * Supplies an AbsenceApi, which the module receives as reportAbsenceApiService.
   */
  private final Provider<AbsenceApi> reportAbsenceApiServiceProvider;

  private final Provider<PageDao> pageDaoProvider;

  private final Provider<ElementDao> elementDaoProvider;

  private final Provider<FormElementDao> formElementDaoProvider;

  /**
   * Supplies a PageElementsDao. It sits after formElementDao and before formApi in every argument
   * list.
   */
  private final Provider<PageElementsDao> pageElementDaoProvider;

  private final Provider<FormApi> formApiProvider;

  /**
   * Supplies a SubmittedFormDao, passed as submittedFormsDao.
   */
  private final Provider<SubmittedFormDao> submittedFormsDaoProvider;

  private final Provider<SubmittedElementDao> submittedElementDaoProvider;

  private final Provider<SubmittedFormElementDao> submittedFormElementDaoProvider;

  private final Provider<PopupDao> popupDaoProvider;

  private final Provider<PopupElementDao> popupElementDaoProvider;

  private final Provider<ElementActionHandler> elementActionHandlerProvider;

  private final Provider<NewsApi> newsApiProvider;

  private final Provider<BelbeVelApi> belbeVelApiProvider;

  private final Provider<BoardApi> boardApiProvider;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<DeleteUserApi> deleteUserApiProvider;

  private final Provider<AlertsApi> alertsApiProvider;

  private final Provider<FormSubmissionHandler> formSubmissionHandlerProvider;

  private final Provider<AppUpdateApi> appUpdateApiProvider;

  /**
   * Supplies a ResultDao, which the module receives as resultsDao.
   */
  private final Provider<ResultDao> resultsDaoProvider;

  private final Provider<DigitalTestRepository> digitalTestRepositoryProvider;

  private final Provider<ImageDataDao> imageDataDaoProvider;

  private final Provider<AttachedFileDataDao> attachedFileDataDaoProvider;

  /**
   * Supplies the FlowChartApi, which is a separate dependency from the FlowchartHolder held by
   * flowChartUseCasesProvider.
   */
  private final Provider<FlowChartApi> flowchartApiProvider;

  /**
   * The BaseApplication, passed as application. It is the third-from-last argument.
   */
  private final Provider<BaseApplication> applicationProvider;

  private final Provider<UserApi> userApiProvider;

  /**
   * Last provider in the order. Anything added after it must also be appended at the end of
   * create(), get() and both provideViewModelFactory calls.
   */
  private final Provider<TrackerApi> trackerApiProvider;

  /**
   * Only stores references and never calls get() on any provider. A null provider is not caught
   * here; it surfaces later as a NullPointerException when get() calls that provider.
   */
  public ViewModelModule_ProvideViewModelFactoryFactory(
      Provider<BoardUseCases> boardUseCasesProvider, Provider<BoardFactory> boardFactoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<UseCaseContainer> valneTorUseCasesProvider,
      Provider<ValneTorFactory> valneTorFactoryProvider,
      Provider<DirectoryUseCaseHolder> directoryUseCasesProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<SchoolTopicsRepository> firebaseTopicManagerProvider,
      Provider<FlowchartHolder> flowChartUseCasesProvider, Provider<Gson> gsonProvider,
      Provider<HtmlUseCases> htmlUseCasesProvider,
      Provider<OrganisationUseCases> organisationUseCasesProvider, Provider<RoomDb> roomDbProvider,
      Provider<RssFactory> rssFactoryProvider, Provider<RssDependencies> rssUseCasesProvider,
      Provider<SchoolFactory> schoolFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SupportFactory> supportFactoryProvider,
      Provider<SupportInteractors> supportUseCasesProvider,
      Provider<VideoAlertPair> ralreLiaUseCasesProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserFactory> userFactoryProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AbsenceApi> reportAbsenceApiServiceProvider, Provider<PageDao> pageDaoProvider,
      Provider<ElementDao> elementDaoProvider, Provider<FormElementDao> formElementDaoProvider,
      Provider<PageElementsDao> pageElementDaoProvider, Provider<FormApi> formApiProvider,
      Provider<SubmittedFormDao> submittedFormsDaoProvider,
      Provider<SubmittedElementDao> submittedElementDaoProvider,
      Provider<SubmittedFormElementDao> submittedFormElementDaoProvider,
      Provider<PopupDao> popupDaoProvider, Provider<PopupElementDao> popupElementDaoProvider,
      Provider<ElementActionHandler> elementActionHandlerProvider,
      Provider<NewsApi> newsApiProvider,
      Provider<BelbeVelApi> belbeVelApiProvider, Provider<BoardApi> boardApiProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<DeleteUserApi> deleteUserApiProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<FormSubmissionHandler> formSubmissionHandlerProvider,
      Provider<AppUpdateApi> appUpdateApiProvider, Provider<ResultDao> resultsDaoProvider,
      Provider<DigitalTestRepository> digitalTestRepositoryProvider,
      Provider<ImageDataDao> imageDataDaoProvider,
      Provider<AttachedFileDataDao> attachedFileDataDaoProvider,
      Provider<FlowChartApi> flowchartApiProvider, Provider<BaseApplication> applicationProvider,
      Provider<UserApi> userApiProvider, Provider<TrackerApi> trackerApiProvider) {
    // Assignments follow the parameter order one for one, which keeps each provider in the field
    // that get() later reads for the matching argument position.
    this.boardUseCasesProvider = boardUseCasesProvider;
    this.boardFactoryProvider = boardFactoryProvider;
    this.dateUtilProvider = dateUtilProvider;
    this.valneTorUseCasesProvider = valneTorUseCasesProvider;
    this.valneTorFactoryProvider = valneTorFactoryProvider;
    this.directoryUseCasesProvider = directoryUseCasesProvider;
    this.editorProvider = editorProvider;
    this.firebaseTopicManagerProvider = firebaseTopicManagerProvider;
    this.flowChartUseCasesProvider = flowChartUseCasesProvider;
    this.gsonProvider = gsonProvider;
    this.htmlUseCasesProvider = htmlUseCasesProvider;
    this.organisationUseCasesProvider = organisationUseCasesProvider;
    this.roomDbProvider = roomDbProvider;
    this.rssFactoryProvider = rssFactoryProvider;
    this.rssUseCasesProvider = rssUseCasesProvider;
    this.schoolFactoryProvider = schoolFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.supportFactoryProvider = supportFactoryProvider;
    this.supportUseCasesProvider = supportUseCasesProvider;
    this.ralreLiaUseCasesProvider = ralreLiaUseCasesProvider;
    this.workManagerProvider = workManagerProvider;
    this.userFactoryProvider = userFactoryProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.reportAbsenceApiServiceProvider = reportAbsenceApiServiceProvider;
    this.pageDaoProvider = pageDaoProvider;
    this.elementDaoProvider = elementDaoProvider;
    this.formElementDaoProvider = formElementDaoProvider;
    this.pageElementDaoProvider = pageElementDaoProvider;
    this.formApiProvider = formApiProvider;
    this.submittedFormsDaoProvider = submittedFormsDaoProvider;
    this.submittedElementDaoProvider = submittedElementDaoProvider;
    this.submittedFormElementDaoProvider = submittedFormElementDaoProvider;
    this.popupDaoProvider = popupDaoProvider;
    this.popupElementDaoProvider = popupElementDaoProvider;
    this.elementActionHandlerProvider = elementActionHandlerProvider;
    this.newsApiProvider = newsApiProvider;
    this.belbeVelApiProvider = belbeVelApiProvider;
    this.boardApiProvider = boardApiProvider;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.deleteUserApiProvider = deleteUserApiProvider;
    this.alertsApiProvider = alertsApiProvider;
    this.formSubmissionHandlerProvider = formSubmissionHandlerProvider;
    this.appUpdateApiProvider = appUpdateApiProvider;
    this.resultsDaoProvider = resultsDaoProvider;
    this.digitalTestRepositoryProvider = digitalTestRepositoryProvider;
    this.imageDataDaoProvider = imageDataDaoProvider;
    this.attachedFileDataDaoProvider = attachedFileDataDaoProvider;
    this.flowchartApiProvider = flowchartApiProvider;
    this.applicationProvider = applicationProvider;
    this.userApiProvider = userApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  /**
   * Overrides Factory.get(), the method the container calls to obtain the
   * ViewModelProvider.Factory.
   */
  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates arguments left to right, so the 52 provider calls happen in list order, from
    // boardUseCasesProvider to trackerApiProvider. If any provider throws, the providers after it
    // are not called and the exception propagates out of get(). Whether a provider returns a
    // shared or a new instance depends on its own binding, not on this class.
    return provideViewModelFactory(boardUseCasesProvider.get(), boardFactoryProvider.get(), dateUtilProvider.get(), valneTorUseCasesProvider.get(), valneTorFactoryProvider.get(), directoryUseCasesProvider.get(), editorProvider.get(), firebaseTopicManagerProvider.get(), flowChartUseCasesProvider.get(), gsonProvider.get(), htmlUseCasesProvider.get(), organisationUseCasesProvider.get(), roomDbProvider.get(), rssFactoryProvider.get(), rssUseCasesProvider.get(), schoolFactoryProvider.get(), sharedPreferencesProvider.get(), supportFactoryProvider.get(), supportUseCasesProvider.get(), ralreLiaUseCasesProvider.get(), workManagerProvider.get(), userFactoryProvider.get(), userUseCasesProvider.get(), themeRepositoryProvider.get(), reportAbsenceApiServiceProvider.get(), pageDaoProvider.get(), elementDaoProvider.get(), formElementDaoProvider.get(), pageElementDaoProvider.get(), formApiProvider.get(), submittedFormsDaoProvider.get(), submittedElementDaoProvider.get(), submittedFormElementDaoProvider.get(), popupDaoProvider.get(), popupElementDaoProvider.get(), elementActionHandlerProvider.get(), newsApiProvider.get(), belbeVelApiProvider.get(), boardApiProvider.get(), userCacheDataSourceProvider.get(), deleteUserApiProvider.get(), alertsApiProvider.get(), formSubmissionHandlerProvider.get(), appUpdateApiProvider.get(), resultsDaoProvider.get(), digitalTestRepositoryProvider.get(), imageDataDaoProvider.get(), attachedFileDataDaoProvider.get(), flowchartApiProvider.get(), applicationProvider.get(), userApiProvider.get(), trackerApiProvider.get());
  }

  /**
   * Static entry point that returns a new factory wrapping the given providers, with no checks or
   * resolution of its own.
   */
  public static ViewModelModule_ProvideViewModelFactoryFactory create(
      Provider<BoardUseCases> boardUseCasesProvider, Provider<BoardFactory> boardFactoryProvider,
      Provider<DateUtil> dateUtilProvider,
      Provider<UseCaseContainer> valneTorUseCasesProvider,
      Provider<ValneTorFactory> valneTorFactoryProvider,
      Provider<DirectoryUseCaseHolder> directoryUseCasesProvider,
      Provider<SharedPreferences.Editor> editorProvider,
      Provider<SchoolTopicsRepository> firebaseTopicManagerProvider,
      Provider<FlowchartHolder> flowChartUseCasesProvider, Provider<Gson> gsonProvider,
      Provider<HtmlUseCases> htmlUseCasesProvider,
      Provider<OrganisationUseCases> organisationUseCasesProvider, Provider<RoomDb> roomDbProvider,
      Provider<RssFactory> rssFactoryProvider, Provider<RssDependencies> rssUseCasesProvider,
      Provider<SchoolFactory> schoolFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SupportFactory> supportFactoryProvider,
      Provider<SupportInteractors> supportUseCasesProvider,
      Provider<VideoAlertPair> ralreLiaUseCasesProvider,
      Provider<WorkManager> workManagerProvider, Provider<UserFactory> userFactoryProvider,
      Provider<UserUseCases> userUseCasesProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<AbsenceApi> reportAbsenceApiServiceProvider, Provider<PageDao> pageDaoProvider,
      Provider<ElementDao> elementDaoProvider, Provider<FormElementDao> formElementDaoProvider,
      Provider<PageElementsDao> pageElementDaoProvider, Provider<FormApi> formApiProvider,
      Provider<SubmittedFormDao> submittedFormsDaoProvider,
      Provider<SubmittedElementDao> submittedElementDaoProvider,
      Provider<SubmittedFormElementDao> submittedFormElementDaoProvider,
      Provider<PopupDao> popupDaoProvider, Provider<PopupElementDao> popupElementDaoProvider,
      Provider<ElementActionHandler> elementActionHandlerProvider,
      Provider<NewsApi> newsApiProvider,
      Provider<BelbeVelApi> belbeVelApiProvider, Provider<BoardApi> boardApiProvider,
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<DeleteUserApi> deleteUserApiProvider, Provider<AlertsApi> alertsApiProvider,
      Provider<FormSubmissionHandler> formSubmissionHandlerProvider,
      Provider<AppUpdateApi> appUpdateApiProvider, Provider<ResultDao> resultsDaoProvider,
      Provider<DigitalTestRepository> digitalTestRepositoryProvider,
      Provider<ImageDataDao> imageDataDaoProvider,
      Provider<AttachedFileDataDao> attachedFileDataDaoProvider,
      Provider<FlowChartApi> flowchartApiProvider, Provider<BaseApplication> applicationProvider,
      Provider<UserApi> userApiProvider, Provider<TrackerApi> trackerApiProvider) {
    // Forwards the providers to the constructor in exactly the order received. A mismatch between
    // this call and the constructor's parameter order would store a provider under the wrong
    // field.
    return new ViewModelModule_ProvideViewModelFactoryFactory(boardUseCasesProvider, boardFactoryProvider, dateUtilProvider, valneTorUseCasesProvider, valneTorFactoryProvider, directoryUseCasesProvider, editorProvider, firebaseTopicManagerProvider, flowChartUseCasesProvider, gsonProvider, htmlUseCasesProvider, organisationUseCasesProvider, roomDbProvider, rssFactoryProvider, rssUseCasesProvider, schoolFactoryProvider, sharedPreferencesProvider, supportFactoryProvider, supportUseCasesProvider, ralreLiaUseCasesProvider, workManagerProvider, userFactoryProvider, userUseCasesProvider, themeRepositoryProvider, reportAbsenceApiServiceProvider, pageDaoProvider, elementDaoProvider, formElementDaoProvider, pageElementDaoProvider, formApiProvider, submittedFormsDaoProvider, submittedElementDaoProvider, submittedFormElementDaoProvider, popupDaoProvider, popupElementDaoProvider, elementActionHandlerProvider, newsApiProvider, belbeVelApiProvider, boardApiProvider, userCacheDataSourceProvider, deleteUserApiProvider, alertsApiProvider, formSubmissionHandlerProvider, appUpdateApiProvider, resultsDaoProvider, digitalTestRepositoryProvider, imageDataDaoProvider, attachedFileDataDaoProvider, flowchartApiProvider, applicationProvider, userApiProvider, trackerApiProvider);
  }

  /**
   * This static entry point takes the dependencies already resolved, for callers that have the
   * objects themselves rather than providers. It gives the same result as get(), minus the
   * provider lookups, including the pass through checkNotNullFromProvides.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      BoardUseCases boardUseCases, BoardFactory boardFactory, DateUtil dateUtil,
      UseCaseContainer valneTorUseCases, ValneTorFactory valneTorFactory,
      DirectoryUseCaseHolder directoryUseCases, SharedPreferences.Editor editor,
      SchoolTopicsRepository firebaseTopicManager, FlowchartHolder flowChartUseCases, Gson gson,
      HtmlUseCases htmlUseCases, OrganisationUseCases organisationUseCases, RoomDb db,
      RssFactory rssFactory, RssDependencies rssUseCases, SchoolFactory schoolFactory,
      SharedPreferences preferences, SupportFactory supportFactory,
      SupportInteractors supportUseCases, VideoAlertPair ralreLiaUseCases,
      WorkManager workManager, UserFactory userFactory, UserUseCases userUseCases,
      ThemeRepository themeRepository, AbsenceApi reportAbsenceApiService, PageDao pageDao,
      ElementDao elementDao, FormElementDao formElementDao, PageElementsDao pageElementDao,
      FormApi formApi, SubmittedFormDao submittedFormsDao,
      SubmittedElementDao submittedElementDao, SubmittedFormElementDao submittedFormElementDao,
      PopupDao popupDao, PopupElementDao popupElementDao, ElementActionHandler elementActionHandler,
      NewsApi newsApi, BelbeVelApi belbeVelApi, BoardApi boardApi,
      UserCacheDataSource userCacheDataSource, DeleteUserApi deleteUserApi, AlertsApi alertsApi,
      FormSubmissionHandler formSubmissionHandler, AppUpdateApi appUpdateApi, ResultDao resultsDao,
      DigitalTestRepository digitalTestRepository, ImageDataDao imageDataDao,
      AttachedFileDataDao attachedFileDataDao, FlowChartApi flowchartApi,
      BaseApplication application, UserApi userApi, TrackerApi trackerApi) {
    // All construction logic lives in the module's INSTANCE. This method only relays its 52
    // arguments in module order and then checks the result. Two parameter names differ from their
    // fields: the RoomDb is named db and the SharedPreferences is named preferences.
    ViewModelProvider.Factory factory = ViewModelModule.INSTANCE.provideViewModelFactory(boardUseCases, boardFactory, dateUtil, valneTorUseCases, valneTorFactory, directoryUseCases, editor, firebaseTopicManager, flowChartUseCases, gson, htmlUseCases, organisationUseCases, db, rssFactory, rssUseCases, schoolFactory, preferences, supportFactory, supportUseCases, ralreLiaUseCases, workManager, userFactory, userUseCases, themeRepository, reportAbsenceApiService, pageDao, elementDao, formElementDao, pageElementDao, formApi, submittedFormsDao, submittedElementDao, submittedFormElementDao, popupDao, popupElementDao, elementActionHandler, newsApi, belbeVelApi, boardApi, userCacheDataSource, deleteUserApi, alertsApi, formSubmissionHandler, appUpdateApi, resultsDao, digitalTestRepository, imageDataDao, attachedFileDataDao, flowchartApi, application, userApi, trackerApi);
    // The factory built by the module is handed to checkNotNullFromProvides before it is returned, so every caller
    // of get() or of provideViewModelFactory receives a value that has already passed through that
    // call. Keep the call between building the factory and returning it; moving the return above
    // it would skip the call entirely.
    Preconditions.checkNotNullFromProvides(factory);
    // Returns the same reference that was just checked, unchanged. Dagger's
    // checkNotNullFromProvides throws a NullPointerException instead of returning when the value
    // is null.
    return factory;
  }
}
