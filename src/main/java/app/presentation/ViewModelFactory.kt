/*
 * Turns a requested view model class into a built instance for the framework's ViewModelProvider,
 * which calls create only when its store holds no instance for the requested key. The constructor
 * receives data sources, network services, use-case holders, preferences and factories, and create
 * picks from these fields the arguments each known class needs. Because the fields are fixed
 * references, view models built by one factory share the same objects: resultsDao goes to four of
 * them and firebaseTopicManager to three. All fields are read-only, so create can be called any
 * number of times and in any order.
 */
package app.presentation

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import app.absence.network.AbsenceApi
import app.alerts.AlertsApi
import app.board.message.BoardVerificationViewModel
import app.directory.DirectoryUseCaseHolder
import app.flowchart.FlowchartHolder
import app.html.HtmlUseCases
import app.organisation.di.OrganisationUseCases
import app.pages.PageDao
import app.pages.PageElementsDao
import app.popups.dao.PopupDao
import app.popups.dao.PopupElementDao
import app.ralrelia.pair.VideoAlertPair
import app.ralrelia.ui.RalreLiaViewModel
import app.rss.RssViewModel
import app.rss2.RssDependencies
import app.search.HtmlViewModel
import app.topics.SchoolTopicsRepository
import app.valnetor.data.ResultDao
import appupdate.AppUpdateApi
import board.BoardUseCases
import com.google.gson.Gson
import com.zalmeno.ss.alerts.viewmodels.AlertsViewModel
import com.zalmeno.ss.business.data.cache.abstraction.user.UserCacheDataSource
import com.zalmeno.ss.business.domain.model.board.BoardFactory
import com.zalmeno.ss.business.domain.model.rss.RssFactory
import com.zalmeno.ss.business.domain.model.support.SupportFactory
import com.zalmeno.ss.business.domain.model.user.SchoolFactory
import com.zalmeno.ss.business.domain.model.user.UserFactory
import com.zalmeno.ss.business.domain.model.valnetor.ValneTorFactory
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.consolidated_feed.viewmodel.BelbeVelViewModel
import com.zalmeno.ss.core.elements.ElementActionHandler
import com.zalmeno.ss.core.elements.dao.AttachedFileDataDao
import com.zalmeno.ss.core.elements.dao.ElementDao
import com.zalmeno.ss.core.elements.dao.FormElementDao
import com.zalmeno.ss.core.elements.dao.ImageDataDao
import com.zalmeno.ss.core.elements.ui.ElementsViewModel
import com.zalmeno.ss.core.page.viewmodels.PageViewModel
import com.zalmeno.ss.db.RoomDb
import com.zalmeno.ss.digital_tests.DigitalTestRepository
import com.zalmeno.ss.digital_tests.viewmodels.DigitalCertificateViewModel
import com.zalmeno.ss.digital_tests.viewmodels.DigitalResultsViewModel
import com.zalmeno.ss.digital_tests.viewmodels.DigitalTestViewModel
import com.zalmeno.ss.form.FormApi
import com.zalmeno.ss.form.FormSubmissionHandler
import com.zalmeno.ss.framework.datasource.network.api.board.BoardApi
import com.zalmeno.ss.framework.datasource.network.api.flowchart.FlowChartApi
import com.zalmeno.ss.framework.datasource.network.api.news.NewsApi
import com.zalmeno.ss.framework.datasource.network.api.user.DeleteUserApi
import com.zalmeno.ss.framework.datasource.network.api.user.UserApi
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.framework.presentation.courses.CoursesViewModel
import com.zalmeno.ss.framework.presentation.digitaltest.ValneTorViewModel
import com.zalmeno.ss.framework.presentation.directory.DirectoryViewModel
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartViewModel
import com.zalmeno.ss.framework.presentation.main.MainViewModel
import com.zalmeno.ss.framework.presentation.user.UserViewModel
import com.zalmeno.ss.galnorio.TimerViewModel
import com.zalmeno.ss.galnorio.api.TrackerApi
import com.zalmeno.ss.log.LogViewModel
import com.zalmeno.ss.news.NewsContentViewModel
import com.zalmeno.ss.news.NewsViewModel
import com.zalmeno.ss.report_absence.viewmodels.ReportAbsenceViewModel
import com.zalmeno.ss.settings.SubscriptionsHelperViewModel
import com.zalmeno.ss.submitted_forms.dao.SubmittedElementDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormDao
import com.zalmeno.ss.submitted_forms.dao.SubmittedFormElementDao
import com.zalmeno.ss.submitted_forms.viewmodels.ForwardSubmittedFormViewModel
import com.zalmeno.ss.submitted_forms.viewmodels.SubmittedFormsViewModel
import com.zalmeno.ss.theme.repository.ThemeRepository
import com.zalmeno.ss.theme.viewmodel.ThemeViewModel
import dashboard.UseCaseContainer
import feed.BelbeVelApi
import popup.PopupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import settings.TopicViewModel
import supportform.SupportFormViewModel
import support.SupportInteractors
import usercache.UserUseCases

/**
 * The one ViewModelProvider.Factory of the app (ViewModelModule builds it): it holds every
 * dependency a view model of the app takes and builds each view model class with its own.
 * A view model whose constructor takes nothing is built as the default factory builds it.
 */
class ViewModelFactory(
    val boardUseCases: BoardUseCases,
    val boardFactory: BoardFactory,
    val dateUtil: DateUtil,
    val valneTorUseCases: UseCaseContainer,
    val valneTorFactory: ValneTorFactory,
    val directoryUseCases: DirectoryUseCaseHolder,
    val editor: SharedPreferences.Editor,
    val firebaseTopicManager: SchoolTopicsRepository,
    val flowChartUseCases: FlowchartHolder,
    val gson: Gson,
    val htmlUseCases: HtmlUseCases,
    val organisationUseCases: OrganisationUseCases,
    val roomDb: RoomDb,
    val rssFactory: RssFactory,
    val rssUseCases: RssDependencies,
    val schoolFactory: SchoolFactory,
    val sharedPreferences: SharedPreferences,
    val supportFactory: SupportFactory,
    val supportUseCases: SupportInteractors,
    val ralreLiaUseCases: VideoAlertPair,
    val workManager: WorkManager,
    val userFactory: UserFactory,
    val userUseCases: UserUseCases,
    val themeRepository: ThemeRepository,
    val reportAbsenceApiService: AbsenceApi,
    val pageDao: PageDao,
    val elementDao: ElementDao,
    val formElementDao: FormElementDao,
    val pageElementDao: PageElementsDao,
    val formApi: FormApi,
    val submittedFormsDao: SubmittedFormDao,
    val submittedElementDao: SubmittedElementDao,
    val submittedFormElementDao: SubmittedFormElementDao,
    val popupDao: PopupDao,
    val popupElementDao: PopupElementDao,
    val elementActionHandler: ElementActionHandler,
    val newsApi: NewsApi,
    val belbeVelApi: BelbeVelApi,
    val boardApi: BoardApi,
    val userCacheDataSource: UserCacheDataSource,
    val deleteUserApi: DeleteUserApi,
    val alertsApi: AlertsApi,
    val formSubmissionHandler: FormSubmissionHandler,
    val appUpdateApi: AppUpdateApi,
    val resultsDao: ResultDao,
    val digitalTestRepository: DigitalTestRepository,
    val imageDataDao: ImageDataDao,
    val attachedFileDataDao: AttachedFileDataDao,
    val flowchartApi: FlowChartApi,
    val application: BaseApplication,
    val userApi: UserApi,
    val trackerApi: TrackerApi
) : ViewModelProvider.Factory {

    // The cast to T at the end cannot be checked at run time because T is erased; it holds because
    // each branch constructs exactly the class it matched, and the else branch instantiates
    // modelClass itself. getDeclaredConstructor finds a zero-argument constructor of any
    // visibility, so a class with none throws NoSuchMethodException, while a private one is found
    // but makes newInstance throw IllegalAccessException.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        // The when compares Class objects by equality, so only the exact classes listed take a
        // branch; a subclass of one of them falls through to the reflective else branch and needs
        // its own zero-argument constructor. Arguments are positional, so their order must follow
        // each constructor's parameter order.
        MainViewModel::class.java -> MainViewModel(gson, htmlUseCases, organisationUseCases, sharedPreferences, workManager, appUpdateApi)
        // UserViewModel takes the widest set here: the whole roomDb alongside the cache data
        // source, plus several network services, among them alertsApi, which AlertsViewModel also
        // receives.
        UserViewModel::class.java -> UserViewModel(
            gson, htmlUseCases, roomDb, sharedPreferences, editor, userUseCases, userFactory, firebaseTopicManager,
            alertsApi, deleteUserApi, userApi, userCacheDataSource
        )
        ThemeViewModel::class.java -> ThemeViewModel(themeRepository)
        FlowChartViewModel::class.java -> FlowChartViewModel(flowchartApi, flowChartUseCases)
        DigitalTestViewModel::class.java -> DigitalTestViewModel(digitalTestRepository)
        // resultsDao goes to this view model and to the three that follow, so all four hold the
        // same DAO object.
        ValneTorViewModel::class.java -> ValneTorViewModel(valneTorFactory, valneTorUseCases, resultsDao)
        CoursesViewModel::class.java -> CoursesViewModel(resultsDao)
        DigitalResultsViewModel::class.java -> DigitalResultsViewModel(resultsDao)
        DigitalCertificateViewModel::class.java -> DigitalCertificateViewModel(resultsDao)
        TimerViewModel::class.java -> TimerViewModel(trackerApi)
        RssViewModel::class.java -> RssViewModel(rssUseCases, rssFactory)
        ReportAbsenceViewModel::class.java -> ReportAbsenceViewModel(reportAbsenceApiService)
        // PageViewModel and PopupViewModel share elementDao, the three submitted-form DAOs and
        // both handlers; only PageViewModel gets imageDataDao and attachedFileDataDao, and it
        // takes pageDao where PopupViewModel takes popupDao.
        PageViewModel::class.java -> PageViewModel(
            pageDao, elementDao, submittedFormsDao, submittedElementDao, submittedFormElementDao, elementActionHandler,
            formSubmissionHandler, imageDataDao, attachedFileDataDao
        )
        // A new CoroutineScope on Dispatchers.IO is built on each call, so every PopupViewModel
        // created here gets its own scope, shared with no other view model, and the factory keeps
        // no reference to it.
        PopupViewModel::class.java -> PopupViewModel(
            popupDao, elementDao, submittedFormsDao, submittedElementDao, submittedFormElementDao, elementActionHandler,
            formSubmissionHandler, CoroutineScope(Dispatchers.IO)
        )
        // ElementsViewModel receives the same pageDao and elementDao objects as PageViewModel,
        // plus formElementDao and pageElementDao, which no other branch uses.
        ElementsViewModel::class.java -> ElementsViewModel(pageDao, elementDao, formElementDao, pageElementDao)
        SubmittedFormsViewModel::class.java -> SubmittedFormsViewModel(submittedFormsDao)
        // ForwardSubmittedFormViewModel is the one branch given formApi, next to the
        // submittedFormsDao that SubmittedFormsViewModel also holds.
        ForwardSubmittedFormViewModel::class.java -> ForwardSubmittedFormViewModel(submittedFormsDao, elementDao, formApi)
        // NewsViewModel and NewsContentViewModel are built from the same newsApi object.
        NewsViewModel::class.java -> NewsViewModel(newsApi)
        NewsContentViewModel::class.java -> NewsContentViewModel(newsApi)
        // LogViewModel gets the application object itself rather than any DAO or service.
        LogViewModel::class.java -> LogViewModel(application)
        HtmlViewModel::class.java -> HtmlViewModel(htmlUseCases)
        DirectoryViewModel::class.java -> DirectoryViewModel(directoryUseCases)
        BoardVerificationViewModel::class.java -> BoardVerificationViewModel(boardUseCases, boardFactory, boardApi)
        AlertsViewModel::class.java -> AlertsViewModel(alertsApi)
        BelbeVelViewModel::class.java -> BelbeVelViewModel(belbeVelApi)
        RalreLiaViewModel::class.java -> RalreLiaViewModel(ralreLiaUseCases)
        // TopicViewModel and SubscriptionsHelperViewModel both receive firebaseTopicManager, the
        // SchoolTopicsRepository that UserViewModel also holds.
        TopicViewModel::class.java -> TopicViewModel(firebaseTopicManager)
        SubscriptionsHelperViewModel::class.java -> SubscriptionsHelperViewModel(firebaseTopicManager)
        // SupportFormViewModel is the last listed class; any class not named above reaches the
        // else branch below.
        SupportFormViewModel::class.java -> SupportFormViewModel(supportUseCases, supportFactory)
        else -> modelClass.getDeclaredConstructor().newInstance()
    } as T
}
