/*
 * Builds and holds the application's object graph. DaggerAppComponent.factory().create(app)
 * constructs one AppComponentImpl, whose constructor fills a Provider field for every binding in
 * two passes, initialize then initialize2. The providers form chains such as RoomDb → DAO → DAO
 * service → cache data source → use-case holder, and Gson (usually with CustomInterceptor) →
 * Retrofit → API → retrofit service → network data source. The use-case holders, DAOs and APIs
 * then feed one shared ViewModelProvider.Factory. Nearly every provider is wrapped in DoubleCheck,
 * so each object is built on its first get and reused for the life of the component. The
 * injectInto overloads are the public entry points: fragments receive the shared ViewModel
 * factory, MainActivity also gets a fresh AppFragmentFactory, workers receive data sources
 * directly, and CustomInterceptor receives its user use cases as a Lazy.
 */
package com.zalmeno.ss.di;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.zalmeno.ss.alerts.ui.AlertsFragment;
import com.zalmeno.ss.business.data.cache.abstraction.valnetor.DigitalTestCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.html.HtmlCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.organisation.OrganisationCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.rss.RssCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.support.SupportCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource;
import com.zalmeno.ss.business.data.cache.abstraction.ralrelia.RalreLiaCacheDataSource;
import com.zalmeno.ss.business.data.network.abstraction.board.BoardNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.valnetor.ValneTorNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.directory.DirectoryNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.flowchart.FlowChartNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.html.HtmlNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.organisation.OrganisationNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.pdf.PdfNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.rss.RssNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.support.SupportNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.user.UserNetworkDataSource;
import com.zalmeno.ss.business.data.network.abstraction.ralrelia.RalreLiaNetworkDataSource;
import com.zalmeno.ss.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl;
import com.zalmeno.ss.business.data.network.implementation.organisation.OrganisationNetworkDataSourceImpl_Factory;
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl;
import com.zalmeno.ss.business.data.network.implementation.user.UserNetworkDataSourceImpl_Factory;
import com.zalmeno.ss.business.domain.model.board.BoardFactory;
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory;
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory_Factory;
import com.zalmeno.ss.business.domain.model.html.HtmlFactory;
import com.zalmeno.ss.business.domain.model.organisation.OrganisationFactory;
import com.zalmeno.ss.business.domain.model.rss.RssFactory;
import com.zalmeno.ss.business.domain.model.support.SupportFactory;
import com.zalmeno.ss.business.domain.model.user.SchoolFactory;
import com.zalmeno.ss.business.domain.model.user.UserFactory;
import com.zalmeno.ss.business.domain.model.ralrelia.RalreLiaFactory;
import com.zalmeno.ss.business.domain.util.DateUtil;
import com.zalmeno.ss.consolidated_feed.ui.BelbeVelFragment;
import com.zalmeno.ss.core.elements.ElementActionHandler;
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao;
import com.zalmeno.ss.core.elements.dao.ElementAttachedFilesDao;
import com.zalmeno.ss.core.elements.dao.ElementDao;
import com.zalmeno.ss.core.elements.dao.ElementImageDataDao;
import com.zalmeno.ss.core.elements.dao.ElementOptionDao;
import com.zalmeno.ss.core.elements.dao.FormElementDao;
import com.zalmeno.ss.core.elements.dao.ImageDataDao;
import com.zalmeno.ss.core.elements.dao.OptionDataDao;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesElementActionHandlerFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesElementAttachedFilesDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesElementDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesElementImageDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesElementOptionDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesFormElementDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesOptionDataDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesPageDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesPageElementDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesPopupDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesPopupElementDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesSubmittedElementDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesSubmittedFormDaoFactory;
import com.zalmeno.ss.core.elements.di.ElementsModule_ProvidesSubmittedFormElementDaoFactory;
import com.zalmeno.ss.db.RoomDb;
import com.zalmeno.ss.digital_tests.DigitalTestRepository;
import com.zalmeno.ss.digital_tests.ui.DigitalResultsFragment;
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment;
import com.zalmeno.ss.digital_tests.ui.ReviewFragment;
import com.zalmeno.ss.form.FormApi;
import com.zalmeno.ss.form.FormSubmissionHandler;
import com.zalmeno.ss.form.di.FormModule_ProvidesFormApiFactory;
import com.zalmeno.ss.form.di.FormModule_ProvidesFormSubmissionHandlerFactory;
import com.zalmeno.ss.framework.datasource.cache.abstraction.valnetor.DigitalTestDaoService;
import com.zalmeno.ss.framework.datasource.cache.abstraction.html.HtmlDaoService;
import com.zalmeno.ss.framework.datasource.cache.abstraction.organisation.OrganisationDaoService;
import com.zalmeno.ss.framework.datasource.cache.abstraction.rss.RssDaoService;
import com.zalmeno.ss.framework.datasource.cache.abstraction.support.SupportDaoService;
import com.zalmeno.ss.framework.datasource.cache.abstraction.user.UserDaoService;
import com.zalmeno.ss.framework.datasource.cache.abstraction.ralrelia.RalreLiaDaoService;
import com.zalmeno.ss.framework.datasource.cache.database.DigitalTestDao;
import com.zalmeno.ss.framework.datasource.cache.database.HtmlDao;
import com.zalmeno.ss.framework.datasource.cache.database.OrganisationDao;
import com.zalmeno.ss.framework.datasource.cache.database.RssDao;
import com.zalmeno.ss.framework.datasource.cache.database.SupportDao;
import com.zalmeno.ss.framework.datasource.cache.database.UserDao;
import com.zalmeno.ss.framework.datasource.cache.database.RalreLiaDao;
import com.zalmeno.ss.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl;
import com.zalmeno.ss.framework.datasource.cache.implementation.organisation.OrganisationDaoServiceImpl_Factory;
import com.zalmeno.ss.framework.datasource.cache.implementation.user.UserDaoServiceImpl;
import com.zalmeno.ss.framework.datasource.cache.implementation.user.UserDaoServiceImpl_Factory;
import com.zalmeno.ss.framework.datasource.cache.mappers.valnetor.DigitalTestCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.html.HtmlCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.organisation.OrganisationListCacheMapper_Factory;
import com.zalmeno.ss.framework.datasource.cache.mappers.rss.RssCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.support.SupportCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.user.LoginResponseCacheMapper;
import com.zalmeno.ss.framework.datasource.cache.mappers.ralrelia.RalreLiaCacheMapper;
import com.zalmeno.ss.framework.datasource.network.abstraction.board.BoardRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.valnetor.ValneTorRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.directory.DirectoryRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.flowchart.FlowChartRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.html.HtmlRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.organisation.OrganisationRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.pdf.PdfRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.rss.RssRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.support.SupportRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.user.UserRetrofitService;
import com.zalmeno.ss.framework.datasource.network.abstraction.ralrelia.RalreLiaRetrofitService;
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi;
import com.zalmeno.ss.framework.datasource.network.api.valnetor.ValneTorApiOld;
import com.zalmeno.ss.framework.datasource.network.api.directory.DirectoryApi;
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi;
import com.zalmeno.ss.framework.datasource.network.api.html.HtmlApi;
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi;
import com.zalmeno.ss.framework.datasource.network.api.organisation.OrganisationApi;
import com.zalmeno.ss.framework.datasource.network.api.pdf.PdfApi;
import com.zalmeno.ss.framework.datasource.network.api.rss.RssApi;
import com.zalmeno.ss.framework.datasource.network.api.support.SupportApi;
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi;
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi;
import com.zalmeno.ss.framework.datasource.network.api.videosalerts.RalreLiaApi;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor;
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor_MembersInjector;
import com.zalmeno.ss.framework.datasource.network.mappers.board.BoardNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.valnetor.ValneTorNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.directory.DirectoryNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.flowchart.FlowChartNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationListNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.organisation.OrganisationNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.rss.RssNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.support.SupportNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.user.LoginResponseNetworkMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.user.RefreshTokenMapper;
import com.zalmeno.ss.framework.datasource.network.mappers.ralrelia.RalreLiaNetworkMapper;
import com.zalmeno.ss.framework.presentation.BaseApplication;
import com.zalmeno.ss.framework.presentation.ContactUsFragment;
import com.zalmeno.ss.framework.presentation.board.BoardListFragment;
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment;
import com.zalmeno.ss.framework.presentation.common.BaseFragment;
import com.zalmeno.ss.framework.presentation.courses.CourseFragment;
import com.zalmeno.ss.framework.presentation.courses.CourseGroupFragment;
import com.zalmeno.ss.framework.presentation.courses.CoursePageFragment;
import com.zalmeno.ss.framework.presentation.courses.CourseViewPagerFragment;
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseGroupTabletItemFragment;
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment;
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment;
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment;
import com.zalmeno.ss.framework.presentation.directory.DirectoryFragment;
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartActionFragment;
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartFragment;
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment;
import com.zalmeno.ss.framework.presentation.home.HomeFragment;
import com.zalmeno.ss.framework.presentation.home.submenu.SubMenuFragment;
import com.zalmeno.ss.framework.presentation.login.LoginFragment;
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment;
import com.zalmeno.ss.framework.presentation.login.ResetPasswordFragment;
import com.zalmeno.ss.framework.presentation.main.MainActivity;
import com.zalmeno.ss.framework.presentation.main.PayloadDataUpdateWorker;
import com.zalmeno.ss.framework.presentation.main.UpdateHtmlWorker;
import com.zalmeno.ss.framework.presentation.main.UpdateUserWorker;
import com.zalmeno.ss.framework.presentation.onboarding.AddSchoolFragment;
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment;
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment;
import com.zalmeno.ss.framework.presentation.onboarding.QrCodeScannerFragment;
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment;
import com.zalmeno.ss.framework.presentation.profile.DigitalResultsFragmentOld;
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment;
import com.zalmeno.ss.framework.presentation.profile.LoggedInRemoveSchoolFragment;
import com.zalmeno.ss.framework.presentation.profile.LoggedInSwitchSchoolFragment;
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment;
import com.zalmeno.ss.framework.presentation.profile.ProfilePupilFragment;
import com.zalmeno.ss.framework.presentation.quiz.QuizFragment;
import com.zalmeno.ss.framework.presentation.quiz.QuizQuestionFragment;
import com.zalmeno.ss.framework.presentation.rss.RssFragment;
import com.zalmeno.ss.framework.presentation.search.SearchCacheWorker;
import com.zalmeno.ss.framework.presentation.search.SearchFragment;
import com.zalmeno.ss.framework.presentation.splashscreen.SplashFragment;
import com.zalmeno.ss.framework.presentation.support.SupportCacheToNetworkWorker;
import com.zalmeno.ss.framework.presentation.support.SupportFormFragment;
import com.zalmeno.ss.framework.presentation.support.TechnicalSupportFragment;
import com.zalmeno.ss.framework.presentation.surveys.SurveyListFragment;
import com.zalmeno.ss.framework.presentation.twitter.TwitterFragment;
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaFragment;
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaVideoFragment;
import com.zalmeno.ss.framework.presentation.webview.WebViewFragment;
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment;
import com.zalmeno.ss.framework.presentation.webview.WebViewWithHeaderImageFragment;
import com.zalmeno.ss.log.LogFragment;
import com.zalmeno.ss.news.ui.NewsContentFragment;
import com.zalmeno.ss.news.ui.NewsFragment;
import com.zalmeno.ss.permissions.ui.PermissionsFragment;
import com.zalmeno.ss.report_absence.ui.ReportAbsenceFragment;
import com.zalmeno.ss.settings.AppInfoFragment;
import com.zalmeno.ss.settings.DevSettingsFragment;
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao;
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao;
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao;
import com.zalmeno.ss.testing.TestFragment;
import com.zalmeno.ss.theme.repository.ThemeRepository;
import com.zalmeno.ss.galnorio.ui.OldTimerFragment;
import com.zalmeno.ss.galnorio.ui.OldTrackerFragment;

import app.absence.network.AbsenceApi;

import app.alerts.AlertsApi;

import appupdate.AppUpdateApi;

import board.BoardUseCases;

import app.contact.BaseInjectedActivity;

import dashboard.UseCaseContainer;


import app.valnetor.data.QuizContentDao;
import app.valnetor.data.ResultDao;

import app.valnetor.ValneTorProvider;

import app.directory.DirectoryUseCaseHolder;

import feed.BelbeVelApi;

import app.flowchart.FlowchartHolder;

import app.presentation.AppFragmentFactory;

import app.html.HtmlUseCases;

import retrofit2.Retrofit;

import javax.inject.Provider;

import java.text.SimpleDateFormat;
import java.util.Objects;

import dagger.Lazy;

import app.news.db.CategoryStore;

import app.organisation.di.OrganisationUseCases;

import app.pages.PageDao;
import app.pages.PageElementsDao;

import app.popups.dao.PopupDao;
import app.popups.dao.PopupElementDao;


import app.rss2.RssDependencies;

import providers.SwitchingProvider;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;

import app.network.ServiceFactory;

import support.SupportInteractors;

import app.cache.payload.ThemeDao;

import app.topics.SchoolTopicsRepository;

import com.zalmeno.ss.galnorio.api.TrackerApi;

import usercache.UserUseCases;

import app.ralrelia.pair.VideoAlertPair;

import androidx.work.WorkManager;

/**
 * Only a holder for the factory. The private constructor means nobody instantiates it, and the
 * graph is reached solely through factory().
 */
public final class DaggerAppComponent {
  private DaggerAppComponent() {
  }

  /**
   * Returns a new, stateless Factory on each call. Every create on it builds a separate
   * AppComponentImpl with its own DoubleCheck caches, so two components would hold two RoomDb
   * instances, two sets of Retrofit objects and two ViewModel factories.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * AppComponentImpl's constructor is private, so outside DaggerAppComponent this is the only way
   * to obtain a component.
   */
  public static final class Factory implements AppComponent.Factory {
    private Factory() {
    }

    @Override
    public AppComponent create(BaseApplication app) {
      // Fails with NullPointerException before any provider exists when app is null. app is the
      // single external input: through appProvider it reaches the database, shared preferences,
      // WorkManager, the interceptor and the ViewModel factory.
      Objects.requireNonNull(app);
      return new AppComponentImpl(app);
    }
  }

  /**
   * Owns one Provider field per binding. Every field is assigned exactly once, inside the
   * constructor, and never reassigned, so after construction no field is null. Each get on a
   * DoubleCheck-wrapped field returns the same object for the life of this instance. Fields are
   * declared in an order that differs from their assignment order in initialize and initialize2;
   * only the assignment order matters, because a provider must be assigned before it is passed to
   * another factory.
   */
  public static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * First of ten SimpleDateFormat providers, each cached on its own. All ten are passed to
     * provideDateUtilProvider in exactly this declaration order.
     */
    private Provider<SimpleDateFormat> provideDateFormatYYYYMMDDHHMMSSProvider;

    private Provider<SimpleDateFormat> provideDateFormatYYYYMMDDHHMMProvider;

    private Provider<SimpleDateFormat> provideDateFormatYYYYMMDDProvider;

    private Provider<SimpleDateFormat> provideDateFormatDDMMMYYYYProvider;

    private Provider<SimpleDateFormat> provideDateFormatDDMMYYYYProvider;

    private Provider<SimpleDateFormat> provideDateFormatDDMMMMYYYYProvider;

    private Provider<SimpleDateFormat> provideDateFormatEDDMMMYYYHHMMProvider;

    private Provider<SimpleDateFormat> provideDateFormatEDDMMMYYYYProvider;

    private Provider<SimpleDateFormat> provideDateFormatEDMMMMProvider;

    private Provider<SimpleDateFormat> provideDateFormatHHMMProvider;

    /**
     * DateUtil is built from the ten formats above and is among the most widely shared inputs. It
     * goes into the board network mapper, the ValneTor use cases and factory, the organisation
     * list cache mapper, network mapper and factory, the RSS, support and RalreLia factories, the
     * support cache mapper, the ViewModel factory and every AppFragmentFactory.
     */
    private Provider<DateUtil> provideDateUtilProvider;

    /**
     * Gson from AppModule, held in its own cache apart from provideGsonBuilderProvider2 and
     * provideGsonBuilderProvider3. It feeds the interceptor, organisation, user, RalreLia and
     * tracker Retrofit providers, and it is passed directly to the ViewModel factory.
     */
    private Provider<Gson> provideGsonBuilderProvider;

    /**
     * Always returns the BaseApplication given to create. It needs no DoubleCheck because it never
     * yields any other object.
     */
    private Provider<BaseApplication> appProvider;

    /**
     * CustomInterceptor built from the application alone. Its UserUseCases are not supplied at
     * construction; they arrive only when injectInto(CustomInterceptor) runs on it (see
     * injectCustomInterceptor). The same cached interceptor goes into four Retrofit providers: the
     * AppModule one, the ValneTor one, the organisation one and the user one.
     */
    private Provider<CustomInterceptor> providesCustomInterceptorProvider;

    /**
     * The Retrofit with the most consumers here, built from the AppModule Gson and the
     * interceptor. It feeds the board, alerts, flowchart, RSS, news, delete-user, report-absence
     * and BelbeVel APIs.
     */
    private Provider<Retrofit> provideInterceptorRetrofitBuilderGsonProvider;

    /**
     * Cached board API. Besides feeding the board retrofit service, this same instance is passed
     * straight into the ViewModel factory.
     */
    private Provider<BoardApi> provideBoardAPIServiceProvider;

    private Provider<BoardNetworkMapper> provideBoardNetworkMapperProvider;

    /**
     * Board retrofit service, built from the board API and mapper. It is the unnumbered member of
     * the provideRetrofitServiceProvider series; numbers 2 to 7 serve ValneTor, directory,
     * flowchart, organisation, support and RalreLia, in that order.
     */
    private Provider<BoardRetrofitService> provideRetrofitServiceProvider;

    private Provider<BoardNetworkDataSource> provideBoardNetworkDataSourceProvider;

    /**
     * Built from the board network data source alone. Unlike the HTML, organisation, RSS, support,
     * RalreLia and user use-case holders, nothing in its chain touches a cache data source.
     */
    private Provider<BoardUseCases> provideBoardInteractorsProvider;

    private Provider<BoardFactory> provideBoardFactoryProvider;

    /**
     * Retrofit for ValneTor, built from the ValneTor module's own Gson plus the shared
     * interceptor. Both ValneTorApiOld providers are created from it.
     */
    private Provider<Retrofit> provideRetrofitBuilderGsonProvider;

    /**
     * Cached ValneTorApiOld used by the ValneTor retrofit service. provideValneTorApiProvider is a
     * second ValneTorApiOld provider built from the same Retrofit, but without a cache.
     */
    private Provider<ValneTorApiOld> provideValneTorAPIServiceProvider;

    private Provider<ValneTorRetrofitService> provideRetrofitServiceProvider2;

    private Provider<ValneTorNetworkMapper> provideValneTorNetworkMapperProvider;

    private Provider<ValneTorNetworkDataSource> provideValneTorNetworkDataSourceProvider;

    /**
     * The single cached RoomDb, built from the application. Every DAO provider in this class is
     * derived from it, and the database itself is also passed whole to the ViewModel factory.
     */
    private Provider<RoomDb> provideAppDbProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<LoginResponseCacheMapper> provideLoginCacheMapperProvider;

    private Provider<UserDaoService> provideUserDaoServiceProvider;

    private Provider<UserCacheDataSource> provideUserCacheDataSourceProvider;

    private Provider<PdfApi> providePdfApiProvider;

    /**
     * The PDF Retrofit's factory receives no inputs from this class: neither a Gson provider nor
     * the interceptor.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PdfRetrofitService> providePdfRetrofitServiceProvider;

    private Provider<PdfNetworkDataSource> providePdfNetworkDataSourceProvider;

    /**
     * DigitalTestDao feeding the ValneTor cache chain. Despite the similar name,
     * provideDigitalTestDaoProvider2 yields a different type, QuizContentDao, which goes to
     * DigitalTestRepository.
     */
    private Provider<DigitalTestDao> provideDigitalTestDaoProvider;

    private Provider<DigitalTestCacheMapper> provideValneTorCacheMapperProvider;

    private Provider<DigitalTestDaoService> provideDigitalTestDaoServiceProvider;

    private Provider<DigitalTestCacheDataSource> provideValneTorCacheDataSourceProvider;

    /**
     * ValneTor use cases. This is the only use-case holder here that draws on another domain's
     * data sources: alongside its own network and cache sources and DateUtil, it takes the user
     * cache data source and the PDF network data source.
     */
    private Provider<UseCaseContainer> provideValneTorInteractorsProvider;

    private Provider<ValneTorFactory> valneTorFactoryProvider;

    /**
     * Second Retrofit built from the AppModule Gson and the interceptor, cached separately from
     * provideInterceptorRetrofitBuilderGsonProvider. It serves the directory, organisation, form
     * and app-update APIs.
     */
    private Provider<Retrofit> provideOrganisationRetrofitBuilderProvider;

    private Provider<DirectoryApi> provideDirectoryAPIServiceProvider;

    private Provider<DirectoryRetrofitService> provideRetrofitServiceProvider3;

    private Provider<DirectoryNetworkMapper> provideDirectoryNetworkMapperProvider;

    private Provider<DirectoryNetworkDataSource> provideDirectoryNetworkDataSourceProvider;

    private Provider<DirectoryUseCaseHolder> provideDirectoryInteractorsProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * One cached Editor derived from provideSharedPreferencesProvider. Every consumer that
     * receives it, which here means the ViewModel factory, shares that single Editor object.
     */
    private Provider<SharedPreferences.Editor> provideSharedPrefsEditorProvider;

    /**
     * AlertsApi, obtained through a SwitchingProvider over the interceptor Retrofit. It feeds
     * SchoolTopicsRepository and also goes directly into the ViewModel factory.
     */
    private Provider<AlertsApi> provideAlertsApiServiceProvider;

    /**
     * Built on the alerts API. It reaches both the ViewModel factory and every AppFragmentFactory
     * created by appFragmentFactory().
     */
    private Provider<SchoolTopicsRepository> provideTopicManagerProvider;

    private Provider<FlowChartApi> provideFlowChartAPIServiceProvider;

    private Provider<FlowChartRetrofitService> provideRetrofitServiceProvider4;

    private Provider<FlowChartNetworkMapper> provideFlowChartNetworkMapperProvider;

    private Provider<FlowChartNetworkDataSource> provideFlowChartNetworkDataSourceProvider;

    private Provider<FlowchartHolder> provideFlowChartInteractorsProvider;

    private Provider<HtmlDao> provideCachedHtmlDaoProvider;

    private Provider<HtmlDaoService> provideDaoServiceProvider;

    private Provider<HtmlCacheMapper> provideHtmlCacheMapperProvider;

    /**
     * HTML cache data source. The same cached instance is used by HtmlUseCases, SearchCacheWorker
     * and UpdateHtmlWorker, so all three work on one object.
     */
    private Provider<HtmlCacheDataSource> provideHtmlCacheDataSourceProvider;

    private Provider<HtmlApi> provideHtmlAPIServiceProvider;

    private Provider<HtmlRetrofitService> provideHtmlRetrofitServiceProvider;

    /**
     * Retrofit for HTML, built from a ScalarsConverterFactory rather than Gson, with no
     * interceptor provider passed. It is declared after the API that uses it but is assigned
     * before that API in initialize.
     */
    private Provider<Retrofit> provideRetrofitBuilderHtmlProvider;

    private Provider<ScalarsConverterFactory> provideScalarsBuilderProvider;

    /**
     * HTML network data source. Like the cache source, this same instance goes to HtmlUseCases,
     * SearchCacheWorker and UpdateHtmlWorker.
     */
    private Provider<HtmlNetworkDataSource> provideNetworkDataSourceProvider;

    /**
     * HtmlFactory has no inputs. It is shared by HtmlUseCases and SearchCacheWorker.
     */
    private Provider<HtmlFactory> provideHtmlFactoryProvider;

    private Provider<HtmlUseCases> provideHtmlInteractorsProvider;

    /**
     * OrganisationDao, under its layout-payload name. It backs both OrganisationDaoService
     * providers: the interface one at 443 and organisationDaoServiceImplProvider.
     */
    private Provider<OrganisationDao> provideLayoutPayloadDaoProvider;

    private Provider<OrganisationCacheMapper> provideOrganisationCacheMapperProvider;

    /**
     * Not wrapped in DoubleCheck, so this class caches no instance of it. It is handed to both
     * OrganisationDaoService providers, and what each of their gets receives is left to
     * OrganisationListCacheMapper_Factory.
     */
    private Provider<OrganisationListCacheMapper> organisationListCacheMapperProvider;

    /**
     * OrganisationDaoService sitting under the organisation cache data source. SearchCacheWorker
     * receives this same cached instance directly, bypassing the data source layer.
     */
    private Provider<OrganisationDaoService> provideOrganisationDaoServiceProvider;

    private Provider<OrganisationCacheDataSource> provideOrganisationCacheDataSourceProvider;

    private Provider<OrganisationApi> provideOrganisationAPIServiceProvider;

    /**
     * First of the page, element, option, image, attached-file, news and popup DAOs, all derived
     * from provideAppDbProvider. Together with DateUtil, all thirteen are inputs of the
     * organisation network mapper, and several also go directly into the ViewModel factory.
     */
    private Provider<PageDao> providesPageDaoProvider;

    private Provider<ElementDao> providesElementDaoProvider;

    private Provider<FormElementDao> providesFormElementDaoProvider;

    private Provider<PageElementsDao> providesPageElementDaoProvider;

    private Provider<ElementOptionDao> providesElementOptionDaoProvider;

    private Provider<ImageDataDao> provideImageDataDaoProvider;

    private Provider<ElementImageDataDao> providesElementImageDaoProvider;

    private Provider<AttachedFileDataDao> provideAttachedFileDataDaoProvider;

    private Provider<ElementAttachedFilesDao> providesElementAttachedFilesDaoProvider;

    private Provider<OptionDataDao> providesOptionDataDaoProvider;

    /**
     * CategoryStore is created by the organisation module from the database. It reaches the
     * organisation network mapper and every AppFragmentFactory.
     */
    private Provider<CategoryStore> provideNewsDaoProvider;

    private Provider<PopupDao> providesPopupDaoProvider;

    private Provider<PopupElementDao> providesPopupElementDaoProvider;

    /**
     * Built from DateUtil plus thirteen DAO providers, the most inputs of any mapper in this
     * class. Adding a DAO to its factory means adding it to that argument list in the same
     * position.
     */
    private Provider<OrganisationNetworkMapper> provideOrganisationNetworkMapperProvider;

    private Provider<OrganisationListNetworkMapper> provideOrganisationListNetworkMapperProvider;

    /**
     * Organisation retrofit service, built from the organisation API and both organisation network
     * mappers. It backs provideOrganisationNetworkDataSourceProvider and, in its own cache,
     * organisationNetworkDataSourceImplProvider.
     */
    private Provider<OrganisationRetrofitService> provideRetrofitServiceProvider5;

    private Provider<OrganisationNetworkDataSource> provideOrganisationNetworkDataSourceProvider;

    private Provider<OrganisationFactory> provideOrganisationFactoryProvider;

    /**
     * Organisation use cases, built from the organisation cache data source, network data source
     * and OrganisationFactory, all of which are cached.
     */
    private Provider<OrganisationUseCases> provideOrganisationInteractorsProvider;

    private Provider<RssFactory> provideRssFactoryProvider;

    private Provider<RssDao> provideRssDaoProvider;

    private Provider<RssCacheMapper> provideRssCacheMapperProvider;

    private Provider<RssDaoService> provideRssDaoServiceProvider;

    private Provider<RssCacheDataSource> provideRssCacheDataSourceProvider;

    private Provider<RssApi> provideRssApiServiceProvider;

    private Provider<RssRetrofitService> provideRssRetrofitServiceProvider;

    private Provider<RssNetworkMapper> provideRssNetworkMapperProvider;

    private Provider<RssNetworkDataSource> provideRssNetworkDataSourceProvider;

    /**
     * RSS use cases, built from the RSS cache source, network source and factory. This is the
     * first assignment in initialize2, and it relies on all three having been set in initialize.
     */
    private Provider<RssDependencies> provideRssInteractorsProvider;

    /**
     * SchoolFactory takes no inputs, and its only consumer here is the ViewModel factory.
     */
    private Provider<SchoolFactory> provideSchoolFactoryProvider;

    private Provider<SupportFactory> provideSupportFactoryProvider;

    private Provider<SupportDao> provideSupportDaoProvider;

    private Provider<SupportCacheMapper> provideSupportCacheMapperProvider;

    private Provider<SupportDaoService> provideSupportDaoServiceProvider;

    private Provider<SupportCacheDataSource> provideSupportCacheDataSourceProvider;

    private Provider<SupportApi> provideSupportAPIServiceProvider;

    private Provider<SupportNetworkMapper> provideSupportNetworkMapperProvider;

    private Provider<SupportRetrofitService> provideRetrofitServiceProvider6;

    private Provider<SupportNetworkDataSource> provideSupportNetworkDataSourceProvider;

    /**
     * Support use cases, built from the support cache source, network source and SupportFactory.
     * The two sources also go directly to SupportCacheToNetworkWorker.
     */
    private Provider<SupportInteractors> provideSupportInteractorsProvider;

    private Provider<RalreLiaDao> provideRalreLiaDaoProvider;

    private Provider<RalreLiaCacheMapper> provideRalreLiaCacheMapperProvider;

    private Provider<RalreLiaDaoService> provideRalreLiaDaoServiceProvider;

    private Provider<RalreLiaCacheDataSource> provideRalreLiaCacheDataSourceProvider;

    private Provider<RalreLiaApi> provideRalreLiaAPIServiceProvider;

    /**
     * RalreLia Retrofit, built from the AppModule Gson alone; no interceptor provider is passed to
     * it.
     */
    private Provider<Retrofit> provideRalreLiaRetrofitProvider;

    private Provider<RalreLiaRetrofitService> provideRetrofitServiceProvider7;

    private Provider<RalreLiaNetworkMapper> provideRalreLiaNetworkMapperProvider;

    private Provider<RalreLiaNetworkDataSource> provideRalreLiaNetworkDataSourceProvider;

    private Provider<RalreLiaFactory> provideRalreLiaFactoryProvider;

    /**
     * RalreLia use cases, held under the VideoAlertPair type and built from the RalreLia cache
     * source, network source and factory.
     */
    private Provider<VideoAlertPair> provideRalreLiaInteractorsProvider;

    /**
     * WorkManager is built from the application and cached. Its only consumer here is the
     * ViewModel factory.
     */
    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<UserFactory> provideUserFactoryProvider;

    /**
     * The ValneTor module's own Gson. Its only consumer is the ValneTor Retrofit.
     */
    private Provider<Gson> provideGsonBuilderProvider2;

    /**
     * User Retrofit, built from the AppModule Gson and the interceptor. This chain loops back: the
     * interceptor feeds this Retrofit, then UserApi, UserRetrofitService, the user network data
     * source and UserUseCases, and the interceptor itself needs those UserUseCases (see
     * injectCustomInterceptor).
     */
    private Provider<Retrofit> provideUserRetrofitBuilderGsonProvider;

    /**
     * Holds a UserApi despite "RetrofitService" in its name; the UserRetrofitService lives in
     * provideUserApiServiceProvider. The ViewModel factory receives this UserApi directly.
     */
    private Provider<UserApi> provideUserRetrofitServiceProvider;

    private Provider<LoginResponseNetworkMapper> provideLoginNetworkMapperProvider;

    private Provider<RefreshTokenMapper> provideRefreshTokenMapperProvider;

    /**
     * UserRetrofitService built from the UserApi, the login network mapper and the refresh-token
     * mapper. It feeds both user network data source providers.
     */
    private Provider<UserRetrofitService> provideUserApiServiceProvider;

    private Provider<UserNetworkDataSource> provideSendUserToServerDataSourceProvider;

    /**
     * UserUseCases, built from the user cache source, the user network source and UserFactory. It
     * is consumed by the ViewModel factory and, lazily, by CustomInterceptor.
     */
    private Provider<UserUseCases> provideUserInteractorsProvider;

    private Provider<ThemeDao> provideThemeDaoProvider;

    private Provider<ThemeRepository> provideThemeRepositoryProvider;

    private Provider<AbsenceApi> provideReportAbsenceApiServiceProvider;

    /**
     * FormApi, built on the organisation Retrofit. It feeds FormSubmissionHandler and is also
     * passed directly into the ViewModel factory.
     */
    private Provider<FormApi> providesFormApiProvider;

    private Provider<SubmittedFormDao> providesSubmittedFormDaoProvider;

    private Provider<SubmittedElementDao> providesSubmittedElementDaoProvider;

    private Provider<SubmittedFormElementDao> providesSubmittedFormElementDaoProvider;

    /**
     * ElementActionHandler has no inputs. Its only consumer is the ViewModel factory.
     */
    private Provider<ElementActionHandler> providesElementActionHandlerProvider;

    private Provider<NewsApi> provideNewsAPIServiceProvider;

    /**
     * The support module's own Gson, used only by the support Retrofit.
     */
    private Provider<Gson> provideGsonBuilderProvider3;

    private Provider<Retrofit> provideRetrofitBuilderGsonProvider2;

    /**
     * Cached separately from provideOrganisationNetworkDataSourceProvider, although both are built
     * on provideRetrofitServiceProvider5. Only PayloadDataUpdateWorker receives this one.
     */
    private Provider<OrganisationNetworkDataSourceImpl> organisationNetworkDataSourceImplProvider;

    /**
     * Built from the same three inputs as provideOrganisationDaoServiceProvider but cached on its
     * own. Only PayloadDataUpdateWorker receives it.
     */
    private Provider<OrganisationDaoServiceImpl> organisationDaoServiceImplProvider;

    private Provider<DeleteUserApi> provideDeleteUserRetrofitServiceProvider;

    /**
     * Built on the same UserRetrofitService as provideSendUserToServerDataSourceProvider but
     * cached separately. Only UpdateUserWorker receives it.
     */
    private Provider<UserNetworkDataSourceImpl> userNetworkDataSourceImplProvider;

    /**
     * Built from the same UserDao and login cache mapper as provideUserDaoServiceProvider but
     * cached separately. Only UpdateUserWorker receives it.
     */
    private Provider<UserDaoServiceImpl> userDaoServiceImplProvider;

    /**
     * QuizContentDao, obtained through ServiceFactory over the database. It feeds
     * DigitalTestRepository.
     */
    private Provider<QuizContentDao> provideDigitalTestDaoProvider2;

    /**
     * Second ValneTorApiOld provider, created from the ValneTor Retrofit. This class does not wrap
     * it in DoubleCheck, so whether repeated gets share an object depends on ServiceFactory alone.
     */
    private Provider<ValneTorApiOld> provideValneTorApiProvider;

    /**
     * The repository itself is cached. It is built from provideValneTorApiProvider and the
     * QuizContentDao provider, and it reaches the ViewModel factory.
     */
    private Provider<DigitalTestRepository> provideDigitalTestRepositoryProvider;

    private Provider<FormSubmissionHandler> providesFormSubmissionHandlerProvider;

    private Provider<AppUpdateApi> providesAppUpdateApiProvider;

    /**
     * ResultDao, obtained through a SwitchingProvider over the database. It feeds the login
     * network mapper and the ViewModel factory.
     */
    private Provider<ResultDao> provideResultDaoProvider;

    /**
     * The one ViewModelProvider.Factory. MainActivity, every fragment injector and every
     * AppFragmentFactory receive this same cached instance.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    /**
     * A single cached Bundle. Every AppFragmentFactory receives this same object.
     */
    private Provider<Bundle> provideBundleProvider;

    private Provider<BelbeVelApi> provideBelbeVelApiServiceProvider;

    /**
     * Tracker Retrofit, obtained through a SwitchingProvider that is given only the AppModule Gson
     * provider.
     */
    private Provider<Retrofit> provideTrackerRetrofitBuilderGsonProvider;

    private Provider<TrackerApi> provideTrackerApiServiceProvider;

    @Override
    public void injectInto(BaseInjectedActivity activity) {
    }

    /**
     * Constructing the component only wires the providers. No Retrofit, database or other
     * dependency is created until the first get on its provider.
     */
    private AppComponentImpl(BaseApplication app) {

      initialize(app);
      // Must run after initialize. This pass reads fields that initialize assigns, such as
      // provideDateUtilProvider, provideAppDbProvider, provideGsonBuilderProvider, the interceptor
      // and the RSS providers, and in the other order it would hand null providers to its
      // factories.
      initialize2(app);

    }

    /**
     * Builds a new AppFragmentFactory on each call, calling get on five cached providers. The
     * first call therefore forces the ViewModel factory, DateUtil, the Bundle, CategoryStore and
     * SchoolTopicsRepository to be built if nothing has built them yet.
     */
    private AppFragmentFactory appFragmentFactory() {
      return new AppFragmentFactory(provideViewModelFactoryProvider.get(), provideDateUtilProvider.get(), provideBundleProvider.get(), provideNewsDaoProvider.get(), provideTopicManagerProvider.get());
    }

    /**
     * First half of the wiring. Each assignment may use only fields assigned on earlier lines.
     * DoubleCheck calls the wrapped factory only on the first get, so running this method creates
     * none of the objects themselves.
     */
    private void initialize(final BaseApplication app) {
      // Each date format gets its own cache, so every consumer of a given pattern receives the
      // same SimpleDateFormat object.
      this.provideDateFormatYYYYMMDDHHMMSSProvider = DoubleCheck.provider(AppModule_ProvideDateFormatYYYYMMDDHHMMSSFactory.create());
      this.provideDateFormatYYYYMMDDHHMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatYYYYMMDDHHMMFactory.create());
      this.provideDateFormatYYYYMMDDProvider = DoubleCheck.provider(AppModule_ProvideDateFormatYYYYMMDDFactory.create());
      this.provideDateFormatDDMMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatDDMMMYYYYFactory.create());
      this.provideDateFormatDDMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatDDMMYYYYFactory.create());
      this.provideDateFormatDDMMMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatDDMMMMYYYYFactory.create());
      this.provideDateFormatEDDMMMYYYHHMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatEDDMMMYYYHHMMFactory.create());
      this.provideDateFormatEDDMMMYYYYProvider = DoubleCheck.provider(AppModule_ProvideDateFormatEDDMMMYYYYFactory.create());
      this.provideDateFormatEDMMMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatEDMMMMFactory.create());
      this.provideDateFormatHHMMProvider = DoubleCheck.provider(AppModule_ProvideDateFormatHHMMFactory.create());
      // The ten arguments are matched to the factory's parameters by position only. Because all
      // ten share the type Provider<SimpleDateFormat>, the compiler would not catch two of them
      // being swapped, so their order must follow the factory exactly.
      this.provideDateUtilProvider = DoubleCheck.provider(AppModule_ProvideDateUtilFactory.create(provideDateFormatYYYYMMDDHHMMSSProvider, provideDateFormatYYYYMMDDHHMMProvider, provideDateFormatYYYYMMDDProvider, provideDateFormatDDMMMYYYYProvider, provideDateFormatDDMMYYYYProvider, provideDateFormatDDMMMMYYYYProvider, provideDateFormatEDDMMMYYYHHMMProvider, provideDateFormatEDDMMMYYYYProvider, provideDateFormatEDMMMMProvider, provideDateFormatHHMMProvider));
      this.provideGsonBuilderProvider = DoubleCheck.provider(AppModule_ProvideGsonBuilderFactory.create());
      // Throws NullPointerException with the message shown. Through Factory.create a null app has
      // already been rejected before this point.
      if (app == null) {
        throw new NullPointerException("instance cannot be null");
      }
      this.appProvider = InstanceFactory.create(app);
      // The interceptor depends only on the application here. Its UserUseCases come later, from
      // injectInto(CustomInterceptor).
      this.providesCustomInterceptorProvider = DoubleCheck.provider(AppModule_ProvidesCustomInterceptorFactory.create(appProvider));
      // Uses the AppModule Gson from 652 and the interceptor from 657, so both must be assigned
      // first.
      this.provideInterceptorRetrofitBuilderGsonProvider = DoubleCheck.provider(AppModule_ProvideInterceptorRetrofitBuilderGsonFactory.create(provideGsonBuilderProvider, providesCustomInterceptorProvider));
      // Board chain, built bottom-up: the API from the interceptor Retrofit, then the mapper from
      // DateUtil, the retrofit service from those two, the network data source, and finally
      // BoardUseCases.
      this.provideBoardAPIServiceProvider = DoubleCheck.provider(BoardModule_ProvideBoardAPIServiceFactory.create(provideInterceptorRetrofitBuilderGsonProvider));
      this.provideBoardNetworkMapperProvider = DoubleCheck.provider(BoardModule_ProvideBoardNetworkMapperFactory.create(provideDateUtilProvider));
      this.provideRetrofitServiceProvider = DoubleCheck.provider(BoardModule_ProvideRetrofitServiceFactory.create(provideBoardAPIServiceProvider, provideBoardNetworkMapperProvider));
      this.provideBoardNetworkDataSourceProvider = DoubleCheck.provider(BoardModule_ProvideBoardNetworkDataSourceFactory.create(provideRetrofitServiceProvider));
      this.provideBoardInteractorsProvider = DoubleCheck.provider(BoardModule_ProvideBoardInteractorsFactory.create(provideBoardNetworkDataSourceProvider));
      // BoardFactory has no inputs and stands apart from the board chain; it goes only to the
      // ViewModel factory.
      this.provideBoardFactoryProvider = DoubleCheck.provider(BoardModule_ProvideBoardFactoryFactory.create());
      // The ValneTor Gson and Retrofit are set up here, apart from the AppModule ones, and the
      // Retrofit still receives the shared interceptor.
      this.provideGsonBuilderProvider2 = DoubleCheck.provider(ValneTorModule_ProvideGsonBuilderFactory.create());
      this.provideRetrofitBuilderGsonProvider = DoubleCheck.provider(ValneTorModule_ProvideRetrofitBuilderGsonFactory.create(provideGsonBuilderProvider2, providesCustomInterceptorProvider));
      this.provideValneTorAPIServiceProvider = DoubleCheck.provider(ValneTorModule_ProvideValneTorAPIServiceFactory.create(provideRetrofitBuilderGsonProvider));
      this.provideRetrofitServiceProvider2 = DoubleCheck.provider(ValneTorModule_ProvideRetrofitServiceFactory.create(provideValneTorAPIServiceProvider));
      this.provideValneTorNetworkMapperProvider = DoubleCheck.provider(ValneTorModule_ProvideValneTorNetworkMapperFactory.create());
      // Combines the ValneTor retrofit service from 668 with the mapper from 669, so both lines
      // must come first.
      this.provideValneTorNetworkDataSourceProvider = DoubleCheck.provider(ValneTorModule_ProvideValneTorNetworkDataSourceFactory.create(provideRetrofitServiceProvider2, provideValneTorNetworkMapperProvider));
      // Every DAO line below depends on this provider. RoomDb is built once, on the first get by
      // any DAO or by the ViewModel factory.
      this.provideAppDbProvider = DoubleCheck.provider(ProductionModule_ProvideAppDbFactory.create(appProvider));
      this.provideUserDaoProvider = DoubleCheck.provider(UserModule_ProvideUserDaoFactory.create(provideAppDbProvider));
      this.provideLoginCacheMapperProvider = DoubleCheck.provider(UserModule_ProvideLoginCacheMapperFactory.create());
      // The user cache chain runs from the DAO to the DAO service and then to the cache data
      // source. The ValneTor use cases at 684 already depend on it.
      this.provideUserDaoServiceProvider = DoubleCheck.provider(UserModule_ProvideUserDaoServiceFactory.create(provideUserDaoProvider, provideLoginCacheMapperProvider));
      this.provideUserCacheDataSourceProvider = DoubleCheck.provider(UserModule_ProvideUserCacheDataSourceFactory.create(provideUserDaoServiceProvider));
      // The Retrofit is assigned before the PDF API even though the fields are declared the other
      // way round. The API line needs this provider to be non-null when it is passed.
      this.provideRetrofitProvider = DoubleCheck.provider(PdfModule_ProvideRetrofitFactory.create());
      this.providePdfApiProvider = DoubleCheck.provider(PdfModule_ProvidePdfApiFactory.create(provideRetrofitProvider));
      this.providePdfRetrofitServiceProvider = DoubleCheck.provider(PdfModule_ProvidePdfRetrofitServiceFactory.create(providePdfApiProvider));
      this.providePdfNetworkDataSourceProvider = DoubleCheck.provider(PdfModule_ProvidePdfNetworkDataSourceFactory.create(providePdfRetrofitServiceProvider));
      // ValneTor cache chain: DigitalTestDao plus the ValneTor cache mapper, then the DAO service,
      // then the cache data source.
      this.provideDigitalTestDaoProvider = DoubleCheck.provider(ValneTorModule_ProvideDigitalTestDaoFactory.create(provideAppDbProvider));
      this.provideValneTorCacheMapperProvider = DoubleCheck.provider(ValneTorModule_ProvideValneTorCacheMapperFactory.create());
      this.provideDigitalTestDaoServiceProvider = DoubleCheck.provider(ValneTorModule_ProvideDigitalTestDaoServiceFactory.create(provideDigitalTestDaoProvider, provideValneTorCacheMapperProvider));
      this.provideValneTorCacheDataSourceProvider = DoubleCheck.provider(ValneTorModule_ProvideValneTorCacheDataSourceFactory.create(provideDigitalTestDaoServiceProvider));
      // Five inputs, taken from the ValneTor, user, PDF and DateUtil chains. Every one of them
      // must already be assigned above this line.
      this.provideValneTorInteractorsProvider = DoubleCheck.provider(ValneTorModule_ProvideValneTorInteractorsFactory.create(provideValneTorNetworkDataSourceProvider, provideUserCacheDataSourceProvider, providePdfNetworkDataSourceProvider, provideValneTorCacheDataSourceProvider, provideDateUtilProvider));
      // Comes from ValneTorFactory_Factory instead of a module method, but it is still wrapped in
      // DoubleCheck so the factory object is shared.
      this.valneTorFactoryProvider = DoubleCheck.provider(ValneTorFactory_Factory.create(provideDateUtilProvider));
      // The organisation Retrofit reuses the AppModule Gson and the interceptor, yet it is a
      // separate cached Retrofit from the one at 658.
      this.provideOrganisationRetrofitBuilderProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationRetrofitBuilderFactory.create(provideGsonBuilderProvider, providesCustomInterceptorProvider));
      // Directory chain: API, retrofit service, mapper, network data source, then
      // DirectoryUseCaseHolder. There is no cache data source in this chain.
      this.provideDirectoryAPIServiceProvider = DoubleCheck.provider(DirectoryModule_ProvideDirectoryAPIServiceFactory.create(provideOrganisationRetrofitBuilderProvider));
      this.provideRetrofitServiceProvider3 = DoubleCheck.provider(DirectoryModule_ProvideRetrofitServiceFactory.create(provideDirectoryAPIServiceProvider));
      this.provideDirectoryNetworkMapperProvider = DoubleCheck.provider(DirectoryModule_ProvideDirectoryNetworkMapperFactory.create());
      this.provideDirectoryNetworkDataSourceProvider = DoubleCheck.provider(DirectoryModule_ProvideDirectoryNetworkDataSourceFactory.create(provideRetrofitServiceProvider3, provideDirectoryNetworkMapperProvider));
      this.provideDirectoryInteractorsProvider = DoubleCheck.provider(DirectoryModule_ProvideDirectoryInteractorsFactory.create(provideDirectoryNetworkDataSourceProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(ProductionModule_ProvideSharedPreferencesFactory.create(appProvider));
      // The Editor is derived from the SharedPreferences provider on the line above and cached, so
      // there is one shared Editor.
      this.provideSharedPrefsEditorProvider = DoubleCheck.provider(AppModule_ProvideSharedPrefsEditorFactory.create(provideSharedPreferencesProvider));
      // SwitchingProvider is used three times, with integers 0 here, 1 at 778 and 2 at 804. Each
      // use has a different upstream provider and, as the field types show, yields AlertsApi,
      // ResultDao and Retrofit respectively.
      this.provideAlertsApiServiceProvider = DoubleCheck.provider(new SwitchingProvider(provideInterceptorRetrofitBuilderGsonProvider, 0));
      // SchoolTopicsRepository depends on the alerts API, which is why the alerts line comes
      // first.
      this.provideTopicManagerProvider = DoubleCheck.provider(AppModule_ProvideTopicManagerFactory.create(provideAlertsApiServiceProvider));
      // Flowchart chain: API from the interceptor Retrofit, then the retrofit service, mapper,
      // network data source and use cases.
      this.provideFlowChartAPIServiceProvider = DoubleCheck.provider(FlowChartModule_ProvideFlowChartAPIServiceFactory.create(provideInterceptorRetrofitBuilderGsonProvider));
      this.provideRetrofitServiceProvider4 = DoubleCheck.provider(FlowChartModule_ProvideRetrofitServiceFactory.create(provideFlowChartAPIServiceProvider));
      this.provideFlowChartNetworkMapperProvider = DoubleCheck.provider(FlowChartModule_ProvideFlowChartNetworkMapperFactory.create());
      this.provideFlowChartNetworkDataSourceProvider = DoubleCheck.provider(FlowChartModule_ProvideFlowChartNetworkDataSourceFactory.create(provideRetrofitServiceProvider4, provideFlowChartNetworkMapperProvider));
      this.provideFlowChartInteractorsProvider = DoubleCheck.provider(FlowChartModule_ProvideFlowChartInteractorsFactory.create(provideFlowChartNetworkDataSourceProvider));
      // HTML cache chain: DAO and cache mapper, then the DAO service, then the cache data source.
      this.provideCachedHtmlDaoProvider = DoubleCheck.provider(HtmlModule_ProvideCachedHtmlDaoFactory.create(provideAppDbProvider));
      this.provideHtmlCacheMapperProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlCacheMapperFactory.create());
      this.provideDaoServiceProvider = DoubleCheck.provider(HtmlModule_ProvideDaoServiceFactory.create(provideCachedHtmlDaoProvider, provideHtmlCacheMapperProvider));
      this.provideHtmlCacheDataSourceProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlCacheDataSourceFactory.create(provideDaoServiceProvider));
      // The scalars converter must exist before the HTML Retrofit on the next line, and that
      // Retrofit before the HTML API after it.
      this.provideScalarsBuilderProvider = DoubleCheck.provider(AppModule_ProvideScalarsBuilderFactory.create());
      this.provideRetrofitBuilderHtmlProvider = DoubleCheck.provider(HtmlModule_ProvideRetrofitBuilderHtmlFactory.create(provideScalarsBuilderProvider));
      this.provideHtmlAPIServiceProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlAPIServiceFactory.create(provideRetrofitBuilderHtmlProvider));
      this.provideHtmlRetrofitServiceProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlRetrofitServiceFactory.create(provideHtmlAPIServiceProvider));
      this.provideNetworkDataSourceProvider = DoubleCheck.provider(HtmlModule_ProvideNetworkDataSourceFactory.create(provideHtmlRetrofitServiceProvider));
      this.provideHtmlFactoryProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlFactoryFactory.create());
      // HtmlUseCases joins the cache source from 704, the network source from 709 and the factory
      // from 710.
      this.provideHtmlInteractorsProvider = DoubleCheck.provider(HtmlModule_ProvideHtmlInteractorsFactory.create(provideHtmlCacheDataSourceProvider, provideNetworkDataSourceProvider, provideHtmlFactoryProvider));
      this.provideLayoutPayloadDaoProvider = DoubleCheck.provider(OrganisationModule_ProvideLayoutPayloadDaoFactory.create(provideAppDbProvider));
      this.provideOrganisationCacheMapperProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationCacheMapperFactory.create());
      // Left unwrapped, unlike its neighbours. Both OrganisationDaoService providers receive this
      // same Provider object.
      this.organisationListCacheMapperProvider = OrganisationListCacheMapper_Factory.create(provideDateUtilProvider);
      this.provideOrganisationDaoServiceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationDaoServiceFactory.create(provideLayoutPayloadDaoProvider, provideOrganisationCacheMapperProvider, organisationListCacheMapperProvider));
      this.provideOrganisationCacheDataSourceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationCacheDataSourceFactory.create(provideOrganisationDaoServiceProvider));
      // Organisation API built on the organisation Retrofit from 686, not on the interceptor
      // Retrofit.
      this.provideOrganisationAPIServiceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationAPIServiceFactory.create(provideOrganisationRetrofitBuilderProvider));
      // These thirteen element, page, popup, news and attachment DAOs all come from the database
      // provider and must all be assigned before the organisation network mapper at 731.
      this.providesPageDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesPageDaoFactory.create(provideAppDbProvider));
      this.providesElementDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesElementDaoFactory.create(provideAppDbProvider));
      this.providesFormElementDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesFormElementDaoFactory.create(provideAppDbProvider));
      this.providesPageElementDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesPageElementDaoFactory.create(provideAppDbProvider));
      this.providesElementOptionDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesElementOptionDaoFactory.create(provideAppDbProvider));
      this.provideImageDataDaoProvider = DoubleCheck.provider(OrganisationModule_ProvideImageDataDaoFactory.create(provideAppDbProvider));
      this.providesElementImageDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesElementImageDaoFactory.create(provideAppDbProvider));
      this.provideAttachedFileDataDaoProvider = DoubleCheck.provider(OrganisationModule_ProvideAttachedFileDataDaoFactory.create(provideAppDbProvider));
      this.providesElementAttachedFilesDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesElementAttachedFilesDaoFactory.create(provideAppDbProvider));
      this.providesOptionDataDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesOptionDataDaoFactory.create(provideAppDbProvider));
      this.provideNewsDaoProvider = DoubleCheck.provider(OrganisationModule_ProvideNewsDaoFactory.create(provideAppDbProvider));
      this.providesPopupDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesPopupDaoFactory.create(provideAppDbProvider));
      this.providesPopupElementDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesPopupElementDaoFactory.create(provideAppDbProvider));
      // Takes DateUtil followed by thirteen DAO providers, in the order of the mapper factory's
      // parameters.
      this.provideOrganisationNetworkMapperProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationNetworkMapperFactory.create(provideDateUtilProvider, providesPageDaoProvider, providesElementDaoProvider, providesFormElementDaoProvider, providesPageElementDaoProvider, providesElementOptionDaoProvider, provideImageDataDaoProvider, providesElementImageDaoProvider, provideAttachedFileDataDaoProvider, providesElementAttachedFilesDaoProvider, providesOptionDataDaoProvider, provideNewsDaoProvider, providesPopupDaoProvider, providesPopupElementDaoProvider));
      this.provideOrganisationListNetworkMapperProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationListNetworkMapperFactory.create());
      // Combines the organisation API with both organisation network mappers. The network data
      // source on the next line and organisationNetworkDataSourceImplProvider at 794 are both
      // built on this.
      this.provideRetrofitServiceProvider5 = DoubleCheck.provider(OrganisationModule_ProvideRetrofitServiceFactory.create(provideOrganisationAPIServiceProvider, provideOrganisationNetworkMapperProvider, provideOrganisationListNetworkMapperProvider));
      this.provideOrganisationNetworkDataSourceProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationNetworkDataSourceFactory.create(provideRetrofitServiceProvider5));
      this.provideOrganisationFactoryProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationFactoryFactory.create(provideDateUtilProvider));
      // Joins the organisation cache source, network source and factory, all of which are assigned
      // on the lines above.
      this.provideOrganisationInteractorsProvider = DoubleCheck.provider(OrganisationModule_ProvideOrganisationInteractorsFactory.create(provideOrganisationCacheDataSourceProvider, provideOrganisationNetworkDataSourceProvider, provideOrganisationFactoryProvider));
      // RSS chain: factory, DAO, cache mapper, DAO service, cache source, API, retrofit service,
      // network mapper and network source. The use cases that combine them are assigned at the
      // start of initialize2.
      this.provideRssFactoryProvider = DoubleCheck.provider(RssModule_ProvideRssFactoryFactory.create(provideDateUtilProvider));
      this.provideRssDaoProvider = DoubleCheck.provider(RssModule_ProvideRssDaoFactory.create(provideAppDbProvider));
      this.provideRssCacheMapperProvider = DoubleCheck.provider(RssModule_ProvideRssCacheMapperFactory.create());
      this.provideRssDaoServiceProvider = DoubleCheck.provider(RssModule_ProvideRssDaoServiceFactory.create(provideRssDaoProvider, provideRssCacheMapperProvider));
      this.provideRssCacheDataSourceProvider = DoubleCheck.provider(RssModule_ProvideRssCacheDataSourceFactory.create(provideRssDaoServiceProvider));
      this.provideRssApiServiceProvider = DoubleCheck.provider(RssModule_ProvideRssApiServiceFactory.create(provideInterceptorRetrofitBuilderGsonProvider));
      this.provideRssRetrofitServiceProvider = DoubleCheck.provider(RssModule_ProvideRssRetrofitServiceFactory.create(provideRssApiServiceProvider));
      this.provideRssNetworkMapperProvider = DoubleCheck.provider(RssModule_ProvideRssNetworkMapperFactory.create());
      this.provideRssNetworkDataSourceProvider = DoubleCheck.provider(RssModule_ProvideRssNetworkDataSourceFactory.create(provideRssRetrofitServiceProvider, provideRssNetworkMapperProvider));
    }

    /**
     * Second half of the wiring. It continues the same rule: every provider passed as an argument
     * must have been assigned earlier, either in initialize or above in this method.
     */
    private void initialize2(final BaseApplication app) {
      // Needs provideRssCacheDataSourceProvider, provideRssNetworkDataSourceProvider and
      // provideRssFactoryProvider from the end of initialize.
      this.provideRssInteractorsProvider = DoubleCheck.provider(RssModule_ProvideRssInteractorsFactory.create(provideRssCacheDataSourceProvider, provideRssNetworkDataSourceProvider, provideRssFactoryProvider));
      this.provideSchoolFactoryProvider = DoubleCheck.provider(UserModule_ProvideSchoolFactoryFactory.create());
      // Support chain: factory and cache mapper from DateUtil, the DAO from the database, then the
      // DAO service and the cache data source.
      this.provideSupportFactoryProvider = DoubleCheck.provider(SupportModule_ProvideSupportFactoryFactory.create(provideDateUtilProvider));
      this.provideSupportDaoProvider = DoubleCheck.provider(SupportModule_ProvideSupportDaoFactory.create(provideAppDbProvider));
      this.provideSupportCacheMapperProvider = DoubleCheck.provider(SupportModule_ProvideSupportCacheMapperFactory.create(provideDateUtilProvider));
      this.provideSupportDaoServiceProvider = DoubleCheck.provider(SupportModule_ProvideSupportDaoServiceFactory.create(provideSupportDaoProvider, provideSupportCacheMapperProvider));
      this.provideSupportCacheDataSourceProvider = DoubleCheck.provider(SupportModule_ProvideSupportCacheDataSourceFactory.create(provideSupportDaoServiceProvider));
      // The support Gson and Retrofit are separate from the AppModule ones. The support Retrofit
      // receives only that Gson and no interceptor provider.
      this.provideGsonBuilderProvider3 = DoubleCheck.provider(SupportModule_ProvideGsonBuilderFactory.create());
      this.provideRetrofitBuilderGsonProvider2 = DoubleCheck.provider(SupportModule_ProvideRetrofitBuilderGsonFactory.create(provideGsonBuilderProvider3));
      this.provideSupportAPIServiceProvider = DoubleCheck.provider(SupportModule_ProvideSupportAPIServiceFactory.create(provideRetrofitBuilderGsonProvider2));
      this.provideSupportNetworkMapperProvider = DoubleCheck.provider(SupportModule_ProvideSupportNetworkMapperFactory.create());
      this.provideRetrofitServiceProvider6 = DoubleCheck.provider(SupportModule_ProvideRetrofitServiceFactory.create(provideSupportAPIServiceProvider, provideSupportNetworkMapperProvider));
      this.provideSupportNetworkDataSourceProvider = DoubleCheck.provider(SupportModule_ProvideSupportNetworkDataSourceFactory.create(provideRetrofitServiceProvider6));
      // Joins the support cache source, network source and factory.
      this.provideSupportInteractorsProvider = DoubleCheck.provider(SupportModule_ProvideSupportInteractorsFactory.create(provideSupportCacheDataSourceProvider, provideSupportNetworkDataSourceProvider, provideSupportFactoryProvider));
      // RalreLia chain, in the same shape as RSS and support: DAO, cache mapper, DAO service and
      // cache source, then Retrofit, API, retrofit service, mapper and network source, then
      // factory and use cases.
      this.provideRalreLiaDaoProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaDaoFactory.create(provideAppDbProvider));
      this.provideRalreLiaCacheMapperProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaCacheMapperFactory.create());
      this.provideRalreLiaDaoServiceProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaDaoServiceFactory.create(provideRalreLiaDaoProvider, provideRalreLiaCacheMapperProvider));
      this.provideRalreLiaCacheDataSourceProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaCacheDataSourceFactory.create(provideRalreLiaDaoServiceProvider));
      // This Retrofit gets only the AppModule Gson, unlike the organisation and user Retrofits,
      // which also get the interceptor.
      this.provideRalreLiaRetrofitProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaRetrofitFactory.create(provideGsonBuilderProvider));
      this.provideRalreLiaAPIServiceProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaAPIServiceFactory.create(provideRalreLiaRetrofitProvider));
      this.provideRetrofitServiceProvider7 = DoubleCheck.provider(RalreLiaModule_ProvideRetrofitServiceFactory.create(provideRalreLiaAPIServiceProvider));
      this.provideRalreLiaNetworkMapperProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaNetworkMapperFactory.create());
      this.provideRalreLiaNetworkDataSourceProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaNetworkDataSourceFactory.create(provideRetrofitServiceProvider7, provideRalreLiaNetworkMapperProvider));
      this.provideRalreLiaFactoryProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaFactoryFactory.create(provideDateUtilProvider));
      this.provideRalreLiaInteractorsProvider = DoubleCheck.provider(RalreLiaModule_ProvideRalreLiaInteractorsFactory.create(provideRalreLiaCacheDataSourceProvider, provideRalreLiaNetworkDataSourceProvider, provideRalreLiaFactoryProvider));
      // WorkManager is derived from the application. It is cached, and its only consumer here is
      // the ViewModel factory.
      this.provideWorkManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerFactory.create(appProvider));
      this.provideUserFactoryProvider = DoubleCheck.provider(UserModule_ProvideUserFactoryFactory.create());
      // User network chain. This Retrofit takes the interceptor, which in turn waits for the
      // UserUseCases assigned at 783; the cycle is broken by the Lazy handed over in
      // injectCustomInterceptor.
      this.provideUserRetrofitBuilderGsonProvider = DoubleCheck.provider(UserModule_ProvideUserRetrofitBuilderGsonFactory.create(provideGsonBuilderProvider, providesCustomInterceptorProvider));
      this.provideUserRetrofitServiceProvider = DoubleCheck.provider(UserModule_ProvideUserRetrofitServiceFactory.create(provideUserRetrofitBuilderGsonProvider));
      // ResultDao must be assigned before the login network mapper on the next line, which takes
      // it as its only input.
      this.provideResultDaoProvider = DoubleCheck.provider(new SwitchingProvider(provideAppDbProvider, 1));
      this.provideLoginNetworkMapperProvider = DoubleCheck.provider(UserModule_ProvideLoginNetworkMapperFactory.create(provideResultDaoProvider));
      this.provideRefreshTokenMapperProvider = DoubleCheck.provider(UserModule_ProvideRefreshTokenMapperFactory.create());
      // Combines the UserApi with the login and refresh-token mappers. Both user network data
      // source providers, at 782 and 797, are built on it.
      this.provideUserApiServiceProvider = DoubleCheck.provider(UserModule_ProvideUserApiServiceFactory.create(provideUserRetrofitServiceProvider, provideLoginNetworkMapperProvider, provideRefreshTokenMapperProvider));
      this.provideSendUserToServerDataSourceProvider = DoubleCheck.provider(UserModule_ProvideSendUserToServerDataSourceFactory.create(provideUserApiServiceProvider));
      // UserUseCases joins the user cache source from initialize, the user network source from 782
      // and UserFactory from 775.
      this.provideUserInteractorsProvider = DoubleCheck.provider(UserModule_ProvideUserInteractorsFactory.create(provideUserCacheDataSourceProvider, provideSendUserToServerDataSourceProvider, provideUserFactoryProvider));
      // ThemeRepository is built on ThemeDao, which comes from the database.
      this.provideThemeDaoProvider = DoubleCheck.provider(ThemeModule_ProvideThemeDaoFactory.create(provideAppDbProvider));
      this.provideThemeRepositoryProvider = DoubleCheck.provider(ThemeModule_ProvideThemeRepositoryFactory.create(provideThemeDaoProvider));
      // ServiceFactory is used six times in this method, with integers 4, 1, 2, 3, 0 and 5 and an
      // upstream Retrofit or RoomDb provider. The raw (Provider) cast lets each result be stored
      // in a typed field without the compiler checking that the object produced has that type.
      this.provideReportAbsenceApiServiceProvider = (Provider) DoubleCheck.provider(new ServiceFactory(provideInterceptorRetrofitBuilderGsonProvider, 4));
      // FormApi is built on the organisation Retrofit. It must be assigned before
      // FormSubmissionHandler at 802.
      this.providesFormApiProvider = DoubleCheck.provider(FormModule_ProvidesFormApiFactory.create(provideOrganisationRetrofitBuilderProvider));
      // The submitted form, element and form-element DAOs all come from the database. Their only
      // consumer here is the ViewModel factory.
      this.providesSubmittedFormDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesSubmittedFormDaoFactory.create(provideAppDbProvider));
      this.providesSubmittedElementDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesSubmittedElementDaoFactory.create(provideAppDbProvider));
      this.providesSubmittedFormElementDaoProvider = DoubleCheck.provider(ElementsModule_ProvidesSubmittedFormElementDaoFactory.create(provideAppDbProvider));
      this.providesElementActionHandlerProvider = DoubleCheck.provider(ElementsModule_ProvidesElementActionHandlerFactory.create());
      this.provideNewsAPIServiceProvider = DoubleCheck.provider(NewsModule_ProvideNewsAPIServiceFactory.create(provideInterceptorRetrofitBuilderGsonProvider));
      // Same ServiceFactory class and same interceptor Retrofit as the absence API at 786; only
      // the integer differs, and the field type shows this one yields a BelbeVelApi.
      this.provideBelbeVelApiServiceProvider = (Provider) DoubleCheck.provider(new ServiceFactory(provideInterceptorRetrofitBuilderGsonProvider, 1));
      // The four worker-specific providers from here to 798 reuse inputs built earlier but keep
      // their own DoubleCheck caches, apart from the interface-typed providers of the same
      // services.
      this.organisationNetworkDataSourceImplProvider = DoubleCheck.provider(OrganisationNetworkDataSourceImpl_Factory.create(provideRetrofitServiceProvider5));
      this.organisationDaoServiceImplProvider = DoubleCheck.provider(OrganisationDaoServiceImpl_Factory.create(provideLayoutPayloadDaoProvider, provideOrganisationCacheMapperProvider, organisationListCacheMapperProvider));
      // DeleteUserApi comes from the interceptor Retrofit, not the user Retrofit. It goes only to
      // the ViewModel factory.
      this.provideDeleteUserRetrofitServiceProvider = DoubleCheck.provider(UserModule_ProvideDeleteUserRetrofitServiceFactory.create(provideInterceptorRetrofitBuilderGsonProvider));
      this.userNetworkDataSourceImplProvider = DoubleCheck.provider(UserNetworkDataSourceImpl_Factory.create(provideUserApiServiceProvider));
      this.userDaoServiceImplProvider = DoubleCheck.provider(UserDaoServiceImpl_Factory.create(provideUserDaoProvider, provideLoginCacheMapperProvider));
      // QuizContentDao comes through ServiceFactory over the database and is cached, unlike the
      // API provider on the next line.
      this.provideDigitalTestDaoProvider2 = (Provider) DoubleCheck.provider(new ServiceFactory(provideAppDbProvider, 2));
      // The one ServiceFactory result assigned without DoubleCheck, so no caching is added by this
      // class.
      this.provideValneTorApiProvider = (Provider) new ServiceFactory(provideRetrofitBuilderGsonProvider, 3);
      // ValneTorProvider is built from the uncached API provider and the QuizContentDao provider,
      // and DoubleCheck caches the repository it yields.
      this.provideDigitalTestRepositoryProvider = DoubleCheck.provider(new ValneTorProvider(provideValneTorApiProvider, provideDigitalTestDaoProvider2));
      this.providesFormSubmissionHandlerProvider = DoubleCheck.provider(FormModule_ProvidesFormSubmissionHandlerFactory.create(providesFormApiProvider));
      // AppUpdateApi comes from the organisation Retrofit, through ServiceFactory.
      this.providesAppUpdateApiProvider = (Provider) DoubleCheck.provider(new ServiceFactory(provideOrganisationRetrofitBuilderProvider, 0));
      // The tracker Retrofit has to be assigned before the TrackerApi on the next line, which is
      // built from it.
      this.provideTrackerRetrofitBuilderGsonProvider = DoubleCheck.provider(new SwitchingProvider(provideGsonBuilderProvider, 2));
      this.provideTrackerApiServiceProvider = (Provider) DoubleCheck.provider(new ServiceFactory(provideTrackerRetrofitBuilderGsonProvider, 5));
      // The ViewModel factory takes 52 providers, matched by position. Four of them, the
      // report-absence, BelbeVel, app-update and tracker APIs, are raw-typed after their casts, so
      // a wrong position for those would still compile. Every argument must be assigned above,
      // which is why this line comes almost last.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ProvideViewModelFactoryFactory.create(provideBoardInteractorsProvider, provideBoardFactoryProvider, provideDateUtilProvider, provideValneTorInteractorsProvider, valneTorFactoryProvider, provideDirectoryInteractorsProvider, provideSharedPrefsEditorProvider, provideTopicManagerProvider, provideFlowChartInteractorsProvider, provideGsonBuilderProvider, provideHtmlInteractorsProvider, provideOrganisationInteractorsProvider, provideAppDbProvider, provideRssFactoryProvider, provideRssInteractorsProvider, provideSchoolFactoryProvider, provideSharedPreferencesProvider, provideSupportFactoryProvider, provideSupportInteractorsProvider, provideRalreLiaInteractorsProvider, provideWorkManagerProvider, provideUserFactoryProvider, provideUserInteractorsProvider, provideThemeRepositoryProvider, provideReportAbsenceApiServiceProvider, providesPageDaoProvider, providesElementDaoProvider, providesFormElementDaoProvider, providesPageElementDaoProvider, providesFormApiProvider, providesSubmittedFormDaoProvider, providesSubmittedElementDaoProvider, providesSubmittedFormElementDaoProvider, providesPopupDaoProvider, providesPopupElementDaoProvider, providesElementActionHandlerProvider, provideNewsAPIServiceProvider, provideBelbeVelApiServiceProvider, provideBoardAPIServiceProvider, provideUserCacheDataSourceProvider, provideDeleteUserRetrofitServiceProvider, provideAlertsApiServiceProvider, providesFormSubmissionHandlerProvider, providesAppUpdateApiProvider, provideResultDaoProvider, provideDigitalTestRepositoryProvider, provideImageDataDaoProvider, provideAttachedFileDataDaoProvider, provideFlowChartAPIServiceProvider, appProvider, provideUserRetrofitServiceProvider, provideTrackerApiServiceProvider));
      // The Bundle may follow the ViewModel factory because that factory does not take it; it is
      // read only in appFragmentFactory, at injection time.
      this.provideBundleProvider = DoubleCheck.provider(AppModule_ProvideBundleFactory.create());
    }

    /**
     * Sets the activity's two fields. The activity gets a fresh AppFragmentFactory on every
     * injection, but always the same shared ViewModel factory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // appFragmentFactory() runs before the ViewModel factory assignment. Both end up holding the
      // same cached ViewModelProvider.Factory, because the fragment factory is built from the same
      // provider.
      instance.appFragmentFactory = appFragmentFactory();
      instance.viewModelFactory = provideViewModelFactoryProvider.get();
      DateUtil dateUtil = provideDateUtilProvider.get();
      return instance;
    }

    /**
     * Like most injectors below, this one sets only baseViewModelFactory. Because that provider is
     * cached, every fragment shares one factory, and the first fragment or activity injected
     * causes it to be built.
     */
    private AddSchoolFragment injectAddSchoolFragment(AddSchoolFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Returns the instance it was given, after modifying it in place. The public injectInto
     * overload ignores that return value.
     */
    private LandingFragment injectLandingFragment(LandingFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * A null instance ends in NullPointerException at the field assignment. No separate check is
     * made.
     */
    private AlertsFragment injectAlertsFragment(AlertsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * No fragment-specific dependency is supplied here. Anything else this fragment needs has to
     * come from the shared ViewModel factory.
     */
    private BoardListFragment injectBoardListFragment(BoardListFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private BoardMessageFragment injectBoardMessageFragment(BoardMessageFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private BelbeVelFragment injectBelbeVelFragment(BelbeVelFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private DigitalCertificateFragment injectDigitalCertificateFragment(DigitalCertificateFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * The course injectors, here through 884, set the same single field, whether the fragment is a
     * phone or a tablet variant.
     */
    private CourseFragment injectCourseFragment(CourseFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private CourseGroupFragment injectCourseGroupFragment(CourseGroupFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private CourseGroupTabletItemFragment injectCourseGroupTabletItemFragment(CourseGroupTabletItemFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private CoursePageFragment injectCoursePageFragment(CoursePageFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private CourseViewPagerFragment injectCourseViewPagerFragment(CourseViewPagerFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private CourseTabletFragment injectCourseTabletFragment(CourseTabletFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private DigitalResultsFragmentOld injectDigitalResultsFragmentOld(DigitalResultsFragmentOld instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private DirectoryFragment injectDirectoryFragment(DirectoryFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private FlowChartFragment injectFlowChartFragment(FlowChartFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private FlowChartWebsiteFragment injectFlowChartWebsiteFragment(FlowChartWebsiteFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private PrelandingFragment injectPrelandingFragment(PrelandingFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private NewsContentFragment injectNewsContentFragment(NewsContentFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Workers get concrete implementation types rather than a ViewModel factory. Both objects come
     * from the worker-only caches, built on the same organisation retrofit service and
     * OrganisationDao as the interface-typed providers.
     */
    private PayloadDataUpdateWorker injectPayloadDataUpdateWorker(PayloadDataUpdateWorker instance) {
      instance.organisationNetworkDataSourceImpl = organisationNetworkDataSourceImplProvider.get();
      instance.organisationCacheDaoServiceImpl = organisationDaoServiceImplProvider.get();
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private ProfilePupilFragment injectProfilePupilFragment(ProfilePupilFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private RegisterAccountFragment injectRegisterAccountFragment(RegisterAccountFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private RssFragment injectRssFragment(RssFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Receives four cached objects that are also inputs elsewhere. The DAO service sits under the
     * organisation cache source, and the HTML cache source, network source and factory are the
     * very instances inside HtmlUseCases.
     */
    private SearchCacheWorker injectSearchCacheWorker(SearchCacheWorker instance) {
      instance.organisationDaoService = provideOrganisationDaoServiceProvider.get();
      instance.htmlDataSource = provideHtmlCacheDataSourceProvider.get();
      instance.htmlNetworkDataSource = provideNetworkDataSourceProvider.get();
      instance.htmlFactory = provideHtmlFactoryProvider.get();
      return instance;
    }

    private SelectSchoolFragment injectSelectSchoolFragment(SelectSchoolFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private LoggedInAddSchoolFragment injectLoggedInAddSchoolFragment(LoggedInAddSchoolFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private LoggedInRemoveSchoolFragment injectLoggedInRemoveSchoolFragment(LoggedInRemoveSchoolFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private LoggedInSwitchSchoolFragment injectLoggedInSwitchSchoolFragment(LoggedInSwitchSchoolFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private QuizFragment injectQuizFragment(QuizFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private QuizQuestionFragment injectQuizQuestionFragment(QuizQuestionFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private SubMenuFragment injectSubMenuFragment(SubMenuFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Receives the same cached support network and cache data sources that SupportInteractors was
     * built from, so the worker and the use cases operate on shared objects.
     */
    private SupportCacheToNetworkWorker injectSupportCacheToNetworkWorker(SupportCacheToNetworkWorker instance) {
      instance.supportNetworkDataSource = provideSupportNetworkDataSourceProvider.get();
      instance.supportCacheDataSource = provideSupportCacheDataSourceProvider.get();
      return instance;
    }

    private SupportFormFragment injectSupportFormFragment(SupportFormFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private SurveyListFragment injectSurveyListFragment(SurveyListFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private TechnicalSupportFragment injectTechnicalSupportFragment(TechnicalSupportFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private OldTimerFragment injectOldTimerFragment(OldTimerFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private OldTrackerFragment injectOldTrackerFragment(OldTrackerFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private FlowChartActionFragment injectFlowChartActionFragment(FlowChartActionFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private TwitterFragment injectTwitterFragment(TwitterFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Shares the HTML cache and network data sources with HtmlUseCases and SearchCacheWorker.
     * Unlike SearchCacheWorker, it receives no HtmlFactory and no DAO service.
     */
    private UpdateHtmlWorker injectUpdateHtmlWorker(UpdateHtmlWorker instance) {
      instance.htmlCacheDataSource = provideHtmlCacheDataSourceProvider.get();
      instance.htmlNetworkDataSource = provideNetworkDataSourceProvider.get();
      return instance;
    }

    /**
     * Receives the worker-only user network source and DAO service. Those are separate caches from
     * the ones inside UserUseCases, though they are built on the same UserRetrofitService, UserDao
     * and login cache mapper.
     */
    private UpdateUserWorker injectUpdateUserWorker(UpdateUserWorker instance) {
      instance.userNetworkDataSourceImpl = userNetworkDataSourceImplProvider.get();
      instance.userDaoServiceImpl = userDaoServiceImplProvider.get();
      return instance;
    }

    private RalreLiaFragment injectRalreLiaFragment(RalreLiaFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private RalreLiaVideoFragment injectRalreLiaVideoFragment(RalreLiaVideoFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private WebViewTermsFragment injectWebViewTermsFragment(WebViewTermsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private WebViewWithHeaderImageFragment injectWebViewWithHeaderImageFragment(WebViewWithHeaderImageFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * TestFragment is wired exactly like the production fragments, with the shared ViewModel
     * factory and nothing else.
     */
    private TestFragment injectTestFragment(TestFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * A fragment passed in through a BaseFragment reference reaches this injector, which sets the
     * same single field the more specific injectors set.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private PermissionsFragment injectPermissionsFragment(PermissionsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private ReportAbsenceFragment injectReportAbsenceFragment(ReportAbsenceFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private DigitalTestFragment injectDigitalTestFragment(DigitalTestFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private ReviewFragment injectReviewFragment(ReviewFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private ViewCertificateFragment injectViewCertificateFragment(ViewCertificateFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private DigitalResultsFragment injectDigitalResultsFragment(DigitalResultsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private LogFragment injectLogFragment(LogFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    private DevSettingsFragment injectDevSettingsFragment(DevSettingsFragment instance) {
      instance.baseViewModelFactory = provideViewModelFactoryProvider.get();
      return instance;
    }

    /**
     * Gives the interceptor its UserUseCases as a Lazy, so the user chain, which itself depends on
     * this interceptor through the user Retrofit, is only resolved on the Lazy's first get and not
     * during injection.
     */
    private CustomInterceptor injectCustomInterceptor(CustomInterceptor instance) {
      // This field was assigned by DoubleCheck.provider, and DoubleCheck implements Lazy, so the
      // first branch on the next line applies and the interceptor shares the component's cached
      // UserUseCases.
      Provider<UserUseCases> userInteractorsProvider = this.provideUserInteractorsProvider;
      // Reuse the provider when it is already lazy, otherwise wrap it
      CustomInterceptor_MembersInjector.injectUserUseCases(instance, userInteractorsProvider instanceof Lazy ? (Lazy) userInteractorsProvider : DoubleCheck.lazy(Objects.requireNonNull(userInteractorsProvider)));
      // Returning the instance does not affect the caller; the public overload discards it.
      return instance;
    }

    /**
     * Public entry points follow, one overload per injectable type, each forwarding to its private
     * injector. Java picks the overload from the argument's compile-time type.
     */
    @Override
    public void injectInto(final AddSchoolFragment fragment) {
      injectAddSchoolFragment(fragment);
    }

    @Override
    public void injectInto(final AlertsFragment fragment) {
      injectAlertsFragment(fragment);
    }

    /**
     * A caller holding a more specific fragment through a BaseFragment reference lands here rather
     * than in that fragment's own overload.
     */
    @Override
    public void injectInto(final BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectInto(final BoardListFragment fragment) {
      injectBoardListFragment(fragment);
    }

    @Override
    public void injectInto(final BoardMessageFragment fragment) {
      injectBoardMessageFragment(fragment);
    }

    @Override
    public void injectInto(final BelbeVelFragment fragment) {
      injectBelbeVelFragment(fragment);
    }

    @Override
    public void injectInto(final ContactUsFragment fragment) {
      injectContactUsFragment(fragment);
    }

    @Override
    public void injectInto(final CourseFragment fragment) {
      injectCourseFragment(fragment);
    }

    @Override
    public void injectInto(final CourseViewPagerFragment fragment) {
      injectCourseViewPagerFragment(fragment);
    }

    @Override
    public void injectInto(final CourseGroupFragment fragment) {
      injectCourseGroupFragment(fragment);
    }

    @Override
    public void injectInto(final CourseGroupTabletItemFragment fragment) {
      injectCourseGroupTabletItemFragment(fragment);
    }

    @Override
    public void injectInto(final CoursePageFragment fragment) {
      injectCoursePageFragment(fragment);
    }

    @Override
    public void injectInto(final CourseTabletFragment fragment) {
      injectCourseTabletFragment(fragment);
    }

    /**
     * Must be called on the interceptor held by providesCustomInterceptorProvider before that
     * interceptor needs UserUseCases; construction at 657 does not supply them.
     */
    @Override
    public void injectInto(final CustomInterceptor fragment) {
      injectCustomInterceptor(fragment);
    }

    @Override
    public void injectInto(final DigitalCertificateFragment fragment) {
      injectDigitalCertificateFragment(fragment);
    }

    @Override
    public void injectInto(final DigitalResultsFragmentOld fragment) {
      injectDigitalResultsFragmentOld(fragment);
    }

    @Override
    public void injectInto(final DirectoryFragment fragment) {
      injectDirectoryFragment(fragment);
    }

    @Override
    public void injectInto(final FlowChartFragment fragment) {
      injectFlowChartFragment(fragment);
    }

    @Override
    public void injectInto(final FlowChartActionFragment fragment) {
      injectFlowChartActionFragment(fragment);
    }

    @Override
    public void injectInto(final FlowChartWebsiteFragment fragment) {
      injectFlowChartWebsiteFragment(fragment);
    }

    @Override
    public void injectInto(final HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void injectInto(final LandingFragment fragment) {
      injectLandingFragment(fragment);
    }

    @Override
    public void injectInto(final PrelandingFragment fragment) {
      injectPrelandingFragment(fragment);
    }

    @Override
    public void injectInto(final LoggedInAddSchoolFragment fragment) {
      injectLoggedInAddSchoolFragment(fragment);
    }

    @Override
    public void injectInto(final LoggedInRemoveSchoolFragment fragment) {
      injectLoggedInRemoveSchoolFragment(fragment);
    }

    @Override
    public void injectInto(final LoggedInSwitchSchoolFragment fragment) {
      injectLoggedInSwitchSchoolFragment(fragment);
    }

    @Override
    public void injectInto(final LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * The only overload that fills more than one field on a UI class: it sets the activity's
     * fragment factory as well as its ViewModel factory.
     */
    @Override
    public void injectInto(final MainActivity fragment) {
      injectMainActivity(fragment);
    }

    @Override
    public void injectInto(final NewsFragment fragment) {
      injectNewsFragment(fragment);
    }

    @Override
    public void injectInto(final NewsContentFragment fragment) {
      injectNewsContentFragment(fragment);
    }

    @Override
    public void injectInto(final QrCodeScannerFragment fragment) {
      injectQrCodeScannerFragment(fragment);
    }

    @Override
    public void injectInto(final QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    @Override
    public void injectInto(final QuizQuestionFragment fragment) {
      injectQuizQuestionFragment(fragment);
    }

    /**
     * Worker overloads, this one and those for SearchCacheWorker, SupportCacheToNetworkWorker,
     * UpdateUserWorker and UpdateHtmlWorker, fill data-source fields directly instead of a
     * ViewModel factory.
     */
    @Override
    public void injectInto(final PayloadDataUpdateWorker fragment) {
      injectPayloadDataUpdateWorker(fragment);
    }

    @Override
    public void injectInto(final ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void injectInto(final ProfilePupilFragment fragment) {
      injectProfilePupilFragment(fragment);
    }

    @Override
    public void injectInto(final ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    @Override
    public void injectInto(final RssFragment fragment) {
      injectRssFragment(fragment);
    }

    @Override
    public void injectInto(final RegisterAccountFragment fragment) {
      injectRegisterAccountFragment(fragment);
    }

    /**
     * Fills four fields on the worker, the most of any injector in this class.
     */
    @Override
    public void injectInto(final SearchCacheWorker fragment) {
      injectSearchCacheWorker(fragment);
    }

    @Override
    public void injectInto(final SelectSchoolFragment fragment) {
      injectSelectSchoolFragment(fragment);
    }

    @Override
    public void injectInto(final SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    @Override
    public void injectInto(final SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    @Override
    public void injectInto(final SubMenuFragment fragment) {
      injectSubMenuFragment(fragment);
    }

    /**
     * Supplies the support sources shared with SupportInteractors.
     */
    @Override
    public void injectInto(final SupportCacheToNetworkWorker fragment) {
      injectSupportCacheToNetworkWorker(fragment);
    }

    @Override
    public void injectInto(final SupportFormFragment fragment) {
      injectSupportFormFragment(fragment);
    }

    @Override
    public void injectInto(final SurveyListFragment fragment) {
      injectSurveyListFragment(fragment);
    }

    @Override
    public void injectInto(final TechnicalSupportFragment fragment) {
      injectTechnicalSupportFragment(fragment);
    }

    @Override
    public void injectInto(final OldTimerFragment fragment) {
      injectOldTimerFragment(fragment);
    }

    @Override
    public void injectInto(final OldTrackerFragment fragment) {
      injectOldTrackerFragment(fragment);
    }

    @Override
    public void injectInto(final TwitterFragment fragment) {
      injectTwitterFragment(fragment);
    }

    /**
     * Supplies the worker-only user caches built at 797 and 798.
     */
    @Override
    public void injectInto(final UpdateUserWorker fragment) {
      injectUpdateUserWorker(fragment);
    }

    /**
     * The only overload whose parameter is named worker; it fills the two HTML data-source fields.
     */
    @Override
    public void injectInto(final UpdateHtmlWorker worker) {
      injectUpdateHtmlWorker(worker);
    }

    @Override
    public void injectInto(final RalreLiaFragment fragment) {
      injectRalreLiaFragment(fragment);
    }

    @Override
    public void injectInto(final RalreLiaVideoFragment fragment) {
      injectRalreLiaVideoFragment(fragment);
    }

    @Override
    public void injectInto(final WebViewTermsFragment fragment) {
      injectWebViewTermsFragment(fragment);
    }

    @Override
    public void injectInto(final WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void injectInto(final WebViewWithHeaderImageFragment fragment) {
      injectWebViewWithHeaderImageFragment(fragment);
    }

    /**
     * Gives the test fragment the same shared factory that production fragments receive.
     */
    @Override
    public void injectInto(final TestFragment fragment) {
      injectTestFragment(fragment);
    }

    @Override
    public void injectInto(final PermissionsFragment fragment) {
      injectPermissionsFragment(fragment);
    }

    @Override
    public void injectInto(final ReportAbsenceFragment fragment) {
      injectReportAbsenceFragment(fragment);
    }

    @Override
    public void injectInto(final DigitalTestFragment fragment) {
      injectDigitalTestFragment(fragment);
    }

    @Override
    public void injectInto(final ReviewFragment fragment) {
      injectReviewFragment(fragment);
    }

    @Override
    public void injectInto(final ViewCertificateFragment fragment) {
      injectViewCertificateFragment(fragment);
    }

    @Override
    public void injectInto(final DigitalResultsFragment fragment) {
      injectDigitalResultsFragment(fragment);
    }

    @Override
    public void injectInto(final AppInfoFragment fragment) {
      injectAppInfoFragment(fragment);
    }

    @Override
    public void injectInto(final LogFragment fragment) {
      injectLogFragment(fragment);
    }

    @Override
    public void injectInto(final DevSettingsFragment fragment) {
      // Like the other fragment overloads, it leaves every field except baseViewModelFactory as it
      // was.
      injectDevSettingsFragment(fragment);
    }
  }
}
