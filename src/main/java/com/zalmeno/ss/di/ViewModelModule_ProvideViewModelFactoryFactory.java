package com.zalmeno.ss.di;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.s0_2;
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
import ei.b_2;
import ki.a_2;
import support.SupportInteractors;
import usercache.UserUseCases;
import appupdate.AppUpdateApi;
import tracker.TrackerApi;
import work.WorkManagerWrapper;

/**
 * This class supplies a ViewModelProvider.Factory through its get() method. It builds the factory
 * from 52 injected dependencies, each held behind its own provider field. The set and order of
 * those fields mirror the parameters of ViewModelModule.provideViewModelFactory one-to-one.
 */
public final class ViewModelModule_ProvideViewModelFactoryFactory implements b_2<ViewModelProvider.Factory> {
  private final a_2<BoardUseCases> boardUseCasesProvider;

  private final a_2<BoardFactory> boardFactoryProvider;

  private final a_2<DateUtil> dateUtilProvider;

  /**
   * Despite its name, this field supplies a UseCaseContainer. The type, not the name, decides
   * which argument slot it fills.
   */
  private final a_2<UseCaseContainer> valneTorUseCasesProvider;

  private final a_2<ValneTorFactory> valneTorFactoryProvider;

  /**
   * This field supplies a DirectoryUseCaseHolder, which is passed on as the directoryUseCases
   * argument.
   */
  private final a_2<DirectoryUseCaseHolder> directoryUseCasesProvider;

  /**
   * Both a SharedPreferences.Editor and the SharedPreferences they belong to are injected as
   * separate dependencies (see sharedPreferencesProvider). Each reaches the module as its own
   * argument, editor and preferences.
   */
  private final a_2<SharedPreferences.Editor> editorProvider;

  /**
   * Despite its name, this field supplies a SchoolTopicsRepository, not a topic manager class.
   */
  private final a_2<SchoolTopicsRepository> firebaseTopicManagerProvider;

  /**
   * This field supplies a FlowchartHolder, which is passed on as the flowChartUseCases argument.
   */
  private final a_2<FlowchartHolder> flowChartUseCasesProvider;

  private final a_2<Gson> gsonProvider;

  private final a_2<HtmlUseCases> htmlUseCasesProvider;

  private final a_2<OrganisationUseCases> organisationUseCasesProvider;

  private final a_2<RoomDb> roomDbProvider;

  private final a_2<RssFactory> rssFactoryProvider;

  /**
   * This field supplies RssDependencies, which is passed on as the rssUseCases argument.
   */
  private final a_2<RssDependencies> rssUseCasesProvider;

  private final a_2<SchoolFactory> schoolFactoryProvider;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  private final a_2<SupportFactory> supportFactoryProvider;

  /**
   * This field supplies SupportInteractors, which is passed on as the supportUseCases argument.
   */
  private final a_2<SupportInteractors> supportUseCasesProvider;

  /**
   * This field supplies a VideoAlertPair, which is passed on as the ralreLiaUseCases argument.
   */
  private final a_2<VideoAlertPair> ralreLiaUseCasesProvider;

  private final a_2<WorkManagerWrapper> workManagerProvider;

  private final a_2<UserFactory> userFactoryProvider;

  private final a_2<UserUseCases> userUseCasesProvider;

  private final a_2<ThemeRepository> themeRepositoryProvider;

  /**
   * This field supplies an AbsenceApi, which is passed on as the reportAbsenceApiService argument.
   */
  private final a_2<AbsenceApi> reportAbsenceApiServiceProvider;

  private final a_2<PageDao> pageDaoProvider;

  private final a_2<ElementDao> elementDaoProvider;

  private final a_2<FormElementDao> formElementDaoProvider;

  private final a_2<PageElementsDao> pageElementDaoProvider;

  private final a_2<FormApi> formApiProvider;

  private final a_2<SubmittedFormDao> submittedFormsDaoProvider;

  private final a_2<SubmittedElementDao> submittedElementDaoProvider;

  private final a_2<SubmittedFormElementDao> submittedFormElementDaoProvider;

  private final a_2<PopupDao> popupDaoProvider;

  private final a_2<PopupElementDao> popupElementDaoProvider;

  private final a_2<ElementActionHandler> elementActionHandlerProvider;

  private final a_2<NewsApi> newsApiProvider;

  private final a_2<BelbeVelApi> belbeVelApiProvider;

  private final a_2<BoardApi> boardApiProvider;

  private final a_2<UserCacheDataSource> userCacheDataSourceProvider;

  private final a_2<DeleteUserApi> deleteUserApiProvider;

  private final a_2<AlertsApi> alertsApiProvider;

  private final a_2<FormSubmissionHandler> formSubmissionHandlerProvider;

  private final a_2<AppUpdateApi> appUpdateApiProvider;

  /**
   * This field supplies ResultDao, which reaches the module as resultsDao.
   */
  private final a_2<ResultDao> resultsDaoProvider;

  private final a_2<DigitalTestRepository> digitalTestRepositoryProvider;

  private final a_2<ImageDataDao> imageDataDaoProvider;

  private final a_2<AttachedFileDataDao> attachedFileDataDaoProvider;

  private final a_2<FlowChartApi> flowchartApiProvider;

  /**
   * The application is injected as BaseApplication, the app's own subclass, not the platform
   * Application type. Only a provider of that exact type fits this slot.
   */
  private final a_2<BaseApplication> applicationProvider;

  private final a_2<UserApi> userApiProvider;

  private final a_2<TrackerApi> trackerApiProvider;

  public ViewModelModule_ProvideViewModelFactoryFactory(
      a_2<BoardUseCases> boardUseCasesProvider, a_2<BoardFactory> boardFactoryProvider,
      a_2<DateUtil> dateUtilProvider,
      a_2<UseCaseContainer> valneTorUseCasesProvider,
      a_2<ValneTorFactory> valneTorFactoryProvider,
      a_2<DirectoryUseCaseHolder> directoryUseCasesProvider,
      a_2<SharedPreferences.Editor> editorProvider,
      a_2<SchoolTopicsRepository> firebaseTopicManagerProvider,
      a_2<FlowchartHolder> flowChartUseCasesProvider, a_2<Gson> gsonProvider,
      a_2<HtmlUseCases> htmlUseCasesProvider,
      a_2<OrganisationUseCases> organisationUseCasesProvider, a_2<RoomDb> roomDbProvider,
      a_2<RssFactory> rssFactoryProvider, a_2<RssDependencies> rssUseCasesProvider,
      a_2<SchoolFactory> schoolFactoryProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<SupportFactory> supportFactoryProvider,
      a_2<SupportInteractors> supportUseCasesProvider,
      a_2<VideoAlertPair> ralreLiaUseCasesProvider,
      a_2<WorkManagerWrapper> workManagerProvider, a_2<UserFactory> userFactoryProvider,
      a_2<UserUseCases> userUseCasesProvider,
      a_2<ThemeRepository> themeRepositoryProvider,
      a_2<AbsenceApi> reportAbsenceApiServiceProvider, a_2<PageDao> pageDaoProvider,
      a_2<ElementDao> elementDaoProvider, a_2<FormElementDao> formElementDaoProvider,
      a_2<PageElementsDao> pageElementDaoProvider, a_2<FormApi> formApiProvider,
      a_2<SubmittedFormDao> submittedFormsDaoProvider,
      a_2<SubmittedElementDao> submittedElementDaoProvider,
      a_2<SubmittedFormElementDao> submittedFormElementDaoProvider,
      a_2<PopupDao> popupDaoProvider, a_2<PopupElementDao> popupElementDaoProvider,
      a_2<ElementActionHandler> elementActionHandlerProvider,
      a_2<NewsApi> newsApiProvider,
      a_2<BelbeVelApi> belbeVelApiProvider, a_2<BoardApi> boardApiProvider,
      a_2<UserCacheDataSource> userCacheDataSourceProvider,
      a_2<DeleteUserApi> deleteUserApiProvider, a_2<AlertsApi> alertsApiProvider,
      a_2<FormSubmissionHandler> formSubmissionHandlerProvider,
      a_2<AppUpdateApi> appUpdateApiProvider, a_2<ResultDao> resultsDaoProvider,
      a_2<DigitalTestRepository> digitalTestRepositoryProvider,
      a_2<ImageDataDao> imageDataDaoProvider,
      a_2<AttachedFileDataDao> attachedFileDataDaoProvider,
      a_2<FlowChartApi> flowchartApiProvider, a_2<BaseApplication> applicationProvider,
      a_2<UserApi> userApiProvider, a_2<TrackerApi> trackerApiProvider) {
    // The constructor only stores the providers and calls none of them. Nothing is resolved until
    // get() runs. No provider is checked for null here, so a null one fails only when get()
    // dereferences it.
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
   * Nothing here keeps the built factory. Two calls to get() run the module method twice and
   * return two separate factory objects, unless the module itself hands back a shared one.
   */
  @Override
  public ViewModelProvider.Factory get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, from boardUseCasesProvider to trackerApiProvider. If one of them throws, the ones
    // after it are never asked and no factory is built. Each call to get() asks all 52 providers
    // again, so whatever they return on this call goes into a new factory.
    return provideViewModelFactory(boardUseCasesProvider.get(), boardFactoryProvider.get(), dateUtilProvider.get(), valneTorUseCasesProvider.get(), valneTorFactoryProvider.get(), directoryUseCasesProvider.get(), editorProvider.get(), firebaseTopicManagerProvider.get(), flowChartUseCasesProvider.get(), gsonProvider.get(), htmlUseCasesProvider.get(), organisationUseCasesProvider.get(), roomDbProvider.get(), rssFactoryProvider.get(), rssUseCasesProvider.get(), schoolFactoryProvider.get(), sharedPreferencesProvider.get(), supportFactoryProvider.get(), supportUseCasesProvider.get(), ralreLiaUseCasesProvider.get(), workManagerProvider.get(), userFactoryProvider.get(), userUseCasesProvider.get(), themeRepositoryProvider.get(), reportAbsenceApiServiceProvider.get(), pageDaoProvider.get(), elementDaoProvider.get(), formElementDaoProvider.get(), pageElementDaoProvider.get(), formApiProvider.get(), submittedFormsDaoProvider.get(), submittedElementDaoProvider.get(), submittedFormElementDaoProvider.get(), popupDaoProvider.get(), popupElementDaoProvider.get(), elementActionHandlerProvider.get(), newsApiProvider.get(), belbeVelApiProvider.get(), boardApiProvider.get(), userCacheDataSourceProvider.get(), deleteUserApiProvider.get(), alertsApiProvider.get(), formSubmissionHandlerProvider.get(), appUpdateApiProvider.get(), resultsDaoProvider.get(), digitalTestRepositoryProvider.get(), imageDataDaoProvider.get(), attachedFileDataDaoProvider.get(), flowchartApiProvider.get(), applicationProvider.get(), userApiProvider.get(), trackerApiProvider.get());
  }

  /**
   * This static creation method is equivalent to the constructor. Like the constructor, it only
   * stores the providers and calls none of them, so building this object creates no dependency.
   */
  public static ViewModelModule_ProvideViewModelFactoryFactory create(
      a_2<BoardUseCases> boardUseCasesProvider, a_2<BoardFactory> boardFactoryProvider,
      a_2<DateUtil> dateUtilProvider,
      a_2<UseCaseContainer> valneTorUseCasesProvider,
      a_2<ValneTorFactory> valneTorFactoryProvider,
      a_2<DirectoryUseCaseHolder> directoryUseCasesProvider,
      a_2<SharedPreferences.Editor> editorProvider,
      a_2<SchoolTopicsRepository> firebaseTopicManagerProvider,
      a_2<FlowchartHolder> flowChartUseCasesProvider, a_2<Gson> gsonProvider,
      a_2<HtmlUseCases> htmlUseCasesProvider,
      a_2<OrganisationUseCases> organisationUseCasesProvider, a_2<RoomDb> roomDbProvider,
      a_2<RssFactory> rssFactoryProvider, a_2<RssDependencies> rssUseCasesProvider,
      a_2<SchoolFactory> schoolFactoryProvider,
      a_2<SharedPreferences> sharedPreferencesProvider,
      a_2<SupportFactory> supportFactoryProvider,
      a_2<SupportInteractors> supportUseCasesProvider,
      a_2<VideoAlertPair> ralreLiaUseCasesProvider,
      a_2<WorkManagerWrapper> workManagerProvider, a_2<UserFactory> userFactoryProvider,
      a_2<UserUseCases> userUseCasesProvider,
      a_2<ThemeRepository> themeRepositoryProvider,
      a_2<AbsenceApi> reportAbsenceApiServiceProvider, a_2<PageDao> pageDaoProvider,
      a_2<ElementDao> elementDaoProvider, a_2<FormElementDao> formElementDaoProvider,
      a_2<PageElementsDao> pageElementDaoProvider, a_2<FormApi> formApiProvider,
      a_2<SubmittedFormDao> submittedFormsDaoProvider,
      a_2<SubmittedElementDao> submittedElementDaoProvider,
      a_2<SubmittedFormElementDao> submittedFormElementDaoProvider,
      a_2<PopupDao> popupDaoProvider, a_2<PopupElementDao> popupElementDaoProvider,
      a_2<ElementActionHandler> elementActionHandlerProvider,
      a_2<NewsApi> newsApiProvider,
      a_2<BelbeVelApi> belbeVelApiProvider, a_2<BoardApi> boardApiProvider,
      a_2<UserCacheDataSource> userCacheDataSourceProvider,
      a_2<DeleteUserApi> deleteUserApiProvider, a_2<AlertsApi> alertsApiProvider,
      a_2<FormSubmissionHandler> formSubmissionHandlerProvider,
      a_2<AppUpdateApi> appUpdateApiProvider, a_2<ResultDao> resultsDaoProvider,
      a_2<DigitalTestRepository> digitalTestRepositoryProvider,
      a_2<ImageDataDao> imageDataDaoProvider,
      a_2<AttachedFileDataDao> attachedFileDataDaoProvider,
      a_2<FlowChartApi> flowchartApiProvider, a_2<BaseApplication> applicationProvider,
      a_2<UserApi> userApiProvider, a_2<TrackerApi> trackerApiProvider) {
    // Arguments are forwarded unchanged and in the same order as the parameters. A new dependency
    // has to be added in matching positions here, in the constructor, in the field list, in get()
    // and in both provideViewModelFactory methods.
    return new ViewModelModule_ProvideViewModelFactoryFactory(boardUseCasesProvider, boardFactoryProvider, dateUtilProvider, valneTorUseCasesProvider, valneTorFactoryProvider, directoryUseCasesProvider, editorProvider, firebaseTopicManagerProvider, flowChartUseCasesProvider, gsonProvider, htmlUseCasesProvider, organisationUseCasesProvider, roomDbProvider, rssFactoryProvider, rssUseCasesProvider, schoolFactoryProvider, sharedPreferencesProvider, supportFactoryProvider, supportUseCasesProvider, ralreLiaUseCasesProvider, workManagerProvider, userFactoryProvider, userUseCasesProvider, themeRepositoryProvider, reportAbsenceApiServiceProvider, pageDaoProvider, elementDaoProvider, formElementDaoProvider, pageElementDaoProvider, formApiProvider, submittedFormsDaoProvider, submittedElementDaoProvider, submittedFormElementDaoProvider, popupDaoProvider, popupElementDaoProvider, elementActionHandlerProvider, newsApiProvider, belbeVelApiProvider, boardApiProvider, userCacheDataSourceProvider, deleteUserApiProvider, alertsApiProvider, formSubmissionHandlerProvider, appUpdateApiProvider, resultsDaoProvider, digitalTestRepositoryProvider, imageDataDaoProvider, attachedFileDataDaoProvider, flowchartApiProvider, applicationProvider, userApiProvider, trackerApiProvider);
  }

  /**
   * This static entry point takes the dependencies already resolved, for callers that have the
   * objects themselves rather than providers. It gives the same result as get(), minus the
   * provider lookups, including the pass through s0_2.s.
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
      WorkManagerWrapper workManager, UserFactory userFactory, UserUseCases userUseCases,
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
    // All construction logic lives in the ViewModelModule singleton. This class only collects its
    // 52 inputs and passes them through in the same positions. The argument list must stay in the
    // module method's parameter order.
    ViewModelProvider.Factory factory = ViewModelModule.INSTANCE.provideViewModelFactory(boardUseCases, boardFactory, dateUtil, valneTorUseCases, valneTorFactory, directoryUseCases, editor, firebaseTopicManager, flowChartUseCases, gson, htmlUseCases, organisationUseCases, db, rssFactory, rssUseCases, schoolFactory, preferences, supportFactory, supportUseCases, ralreLiaUseCases, workManager, userFactory, userUseCases, themeRepository, reportAbsenceApiService, pageDao, elementDao, formElementDao, pageElementDao, formApi, submittedFormsDao, submittedElementDao, submittedFormElementDao, popupDao, popupElementDao, elementActionHandler, newsApi, belbeVelApi, boardApi, userCacheDataSource, deleteUserApi, alertsApi, formSubmissionHandler, appUpdateApi, resultsDao, digitalTestRepository, imageDataDao, attachedFileDataDao, flowchartApi, application, userApi, trackerApi);
    // The factory built by the module is handed to s0_2.s before it is returned, so every caller
    // of get() or of provideViewModelFactory receives a value that has already passed through that
    // call. Keep the call between building the factory and returning it; moving the return above
    // it would skip the call entirely.
    s0_2.s(factory);
    return factory;
  }
}
