/*
 * Builds fragments through their constructors so that a FragmentManager using this factory can
 * create and re-create them by class name. instantiate compares the requested name with each known
 * fragment's class name. It then calls that fragment's constructor with some of the five values
 * held here: the ViewModelProvider.Factory, the DateUtil, the Bundle, the CategoryStore and the
 * SchoolTopicsRepository. The factory keeps no other state, so each call returns a new fragment,
 * and every fragment that takes a bundle is handed the same Bundle reference held here. Names with
 * no branch fall through to the default FragmentFactory.
 */
package app.presentation

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider

import app.news.db.CategoryStore
import app.topics.SchoolTopicsRepository

import com.zalmeno.ss.alerts.ui.AlertsFragment
import com.zalmeno.ss.app_update.ui.AppUpdateFragment
import com.zalmeno.ss.business.domain.util.DateUtil
import com.zalmeno.ss.consolidated_feed.ui.BelbeVelFragment
import com.zalmeno.ss.core.page.ui.PageFragment
import com.zalmeno.ss.digital_tests.ui.DigitalResultsFragment
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.digital_tests.ui.ReviewFragment
import com.zalmeno.ss.framework.presentation.ContactUsFragment
import com.zalmeno.ss.framework.presentation.board.BoardListFragment
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.framework.presentation.courses.CourseGroupFragment
import com.zalmeno.ss.framework.presentation.courses.CoursePageFragment
import com.zalmeno.ss.framework.presentation.courses.CourseViewPagerFragment
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseTabletFragment
import com.zalmeno.ss.framework.presentation.digitaltest.DigitalCertificateFragment
import com.zalmeno.ss.framework.presentation.digitaltest.ViewCertificateFragment
import com.zalmeno.ss.framework.presentation.directory.DirectoryFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartActionFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartFragment
import com.zalmeno.ss.framework.presentation.flowchart.FlowChartWebsiteFragment
import com.zalmeno.ss.framework.presentation.home.HomeFragment
import com.zalmeno.ss.framework.presentation.home.submenu.SubMenuFragment
import com.zalmeno.ss.framework.presentation.login.LoginFragment
import com.zalmeno.ss.framework.presentation.login.RegisterAccountFragment
import com.zalmeno.ss.framework.presentation.login.ResetPasswordFragment
import com.zalmeno.ss.framework.presentation.onboarding.AddSchoolFragment
import com.zalmeno.ss.framework.presentation.onboarding.LandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.PrelandingFragment
import com.zalmeno.ss.framework.presentation.onboarding.QrCodeScannerFragment
import com.zalmeno.ss.framework.presentation.onboarding.SelectSchoolFragment
import com.zalmeno.ss.framework.presentation.profile.DigitalResultsFragmentOld
import com.zalmeno.ss.framework.presentation.profile.LoggedInAddSchoolFragment
import com.zalmeno.ss.framework.presentation.profile.LoggedInRemoveSchoolFragment
import com.zalmeno.ss.framework.presentation.profile.LoggedInSwitchSchoolFragment
import com.zalmeno.ss.framework.presentation.profile.ProfileFragment
import com.zalmeno.ss.framework.presentation.profile.ProfilePupilFragment
import com.zalmeno.ss.framework.presentation.quiz.QuizFragment
import com.zalmeno.ss.framework.presentation.quiz.QuizQuestionFragment
import com.zalmeno.ss.framework.presentation.rss.RssFragment
import com.zalmeno.ss.framework.presentation.search.SearchFragment
import com.zalmeno.ss.framework.presentation.splashscreen.SplashFragment
import com.zalmeno.ss.framework.presentation.support.SupportFormFragment
import com.zalmeno.ss.framework.presentation.support.TechnicalSupportFragment
import com.zalmeno.ss.framework.presentation.surveys.SurveyListFragment
import com.zalmeno.ss.framework.presentation.twitter.TwitterFragment
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaFragment
import com.zalmeno.ss.framework.presentation.ralrelia.RalreLiaVideoFragment
import com.zalmeno.ss.framework.presentation.webview.WebViewFragment
import com.zalmeno.ss.framework.presentation.webview.WebViewTermsFragment
import com.zalmeno.ss.framework.presentation.webview.WebViewWithHeaderImageFragment
import com.zalmeno.ss.log.LogFragment
import com.zalmeno.ss.news.NewsBottomActionSheet
import com.zalmeno.ss.news.ui.NewsContentFragment
import com.zalmeno.ss.news.ui.NewsFragment
import com.zalmeno.ss.permissions.ui.PermissionsFragment
import com.zalmeno.ss.popups.PopupFragment
import com.zalmeno.ss.report_absence.ui.ReportAbsenceFragment
import com.zalmeno.ss.settings.AppInfoFragment
import com.zalmeno.ss.settings.DevSettingsFragment
import com.zalmeno.ss.settings.SubscriptionsHelperFragment
import com.zalmeno.ss.submitted_forms.ui.ForwardSubmittedFormFragment
import com.zalmeno.ss.submitted_forms.ui.SubmittedFormsFragment
import com.zalmeno.ss.testing.TestFragment
import com.zalmeno.ss.galnorio.ui.OldTimerFragment
import com.zalmeno.ss.galnorio.ui.OldTrackerFragment
import com.zalmeno.ss.galnorio.ui.TimerFragment
import com.zalmeno.ss.galnorio.ui.TrackerFragment
import com.zalmeno.ss.user.ui.SuspendedFragment

/**
 * The five dependencies are read-only properties set once at construction. instantiate only
 * forwards them, so their lifetimes and scopes are decided by whoever builds the factory.
 */
class AppFragmentFactory(
    val viewModelFactory: ViewModelProvider.Factory,
    val dateUtil: DateUtil,
    val bundle: Bundle,
    val newsDao: CategoryStore,
    val topicManager: SchoolTopicsRepository
) : FragmentFactory() {

    /**
     * The FragmentManager passes the fully qualified class name, and each branch compares it with
     * Class.name, so a fragment moved to another package still matches without edits here.
     * Kotlin's when takes the first equal branch, so a duplicated entry would make the later one
     * unreachable. For example, the name of HomeFragment yields HomeFragment(viewModelFactory,
     * topicManager).
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
        when (className) {

            // Onboarding
            AddSchoolFragment::class.java.name -> AddSchoolFragment(viewModelFactory, bundle, topicManager)
            // Argument order differs between fragments: here topicManager comes before bundle,
            // while AddSchoolFragment, LandingFragment and SelectSchoolFragment take bundle before
            // topicManager. Because the types differ, the compiler rejects a swapped order.
            LoginFragment::class.java.name -> LoginFragment(viewModelFactory, topicManager, bundle)
            LandingFragment::class.java.name -> LandingFragment(viewModelFactory, bundle, topicManager)
            SelectSchoolFragment::class.java.name -> SelectSchoolFragment(viewModelFactory, bundle, topicManager)
            RegisterAccountFragment::class.java.name -> RegisterAccountFragment(viewModelFactory, bundle)
            // QrCodeScannerFragment and ResetPasswordFragment need only the view-model factory,
            // unlike the onboarding entries above, which also take the bundle.
            QrCodeScannerFragment::class.java.name -> QrCodeScannerFragment(viewModelFactory)
            ResetPasswordFragment::class.java.name -> ResetPasswordFragment(viewModelFactory)

            // From here on, most entries pass viewModelFactory alone. Only branches whose
            // constructors also need the bundle, the date utility, the topics repository or the
            // category store list them.
            AlertsFragment::class.java.name -> AlertsFragment(viewModelFactory)
            BoardListFragment::class.java.name -> BoardListFragment(viewModelFactory)
            BoardMessageFragment::class.java.name -> BoardMessageFragment(viewModelFactory)
            // DigitalResultsFragmentOld and DigitalResultsFragment further down are distinct
            // classes with separate branches. This one also receives dateUtil and bundle, while
            // the other receives only the view-model factory.
            DigitalResultsFragmentOld::class.java.name -> DigitalResultsFragmentOld(viewModelFactory, dateUtil, bundle)
            DirectoryFragment::class.java.name -> DirectoryFragment(viewModelFactory)
            ContactUsFragment::class.java.name -> ContactUsFragment(viewModelFactory)
            CoursePageFragment::class.java.name -> CoursePageFragment(viewModelFactory, bundle)
            CourseGroupFragment::class.java.name -> CourseGroupFragment(viewModelFactory)
            CourseViewPagerFragment::class.java.name -> CourseViewPagerFragment(viewModelFactory)
            CourseTabletFragment::class.java.name -> CourseTabletFragment(viewModelFactory, bundle)
            // DigitalCertificateFragment and ProfileFragment take dateUtil before bundle, whereas
            // RssFragment and RalreLiaFragment take bundle before dateUtil.
            DigitalCertificateFragment::class.java.name -> DigitalCertificateFragment(viewModelFactory, dateUtil, bundle)
            FlowChartFragment::class.java.name -> FlowChartFragment(viewModelFactory)
            FlowChartActionFragment::class.java.name -> FlowChartActionFragment(viewModelFactory)
            FlowChartWebsiteFragment::class.java.name -> FlowChartWebsiteFragment(viewModelFactory)
            // HomeFragment is one of seven fragments here that receive the SchoolTopicsRepository.
            // The others are AddSchool, Login, Landing, SelectSchool, LoggedInAddSchool and
            // LoggedInRemoveSchool.
            HomeFragment::class.java.name -> HomeFragment(viewModelFactory, topicManager)
            LoggedInAddSchoolFragment::class.java.name -> LoggedInAddSchoolFragment(viewModelFactory, bundle, topicManager)
            // LoggedInSwitchSchoolFragment gets only the view-model factory, although the
            // logged-in add and remove school fragments also take topicManager.
            LoggedInSwitchSchoolFragment::class.java.name ->
                LoggedInSwitchSchoolFragment(viewModelFactory)
            LoggedInRemoveSchoolFragment::class.java.name -> LoggedInRemoveSchoolFragment(viewModelFactory, topicManager)
            // PrelandingFragment takes no arguments, so the default factory could build it too.
            // This branch creates it directly instead of loading it by reflection.
            PrelandingFragment::class.java.name -> PrelandingFragment()
            ProfilePupilFragment::class.java.name -> ProfilePupilFragment(viewModelFactory, bundle)
            ProfileFragment::class.java.name -> ProfileFragment(viewModelFactory, dateUtil, bundle)
            SubMenuFragment::class.java.name -> SubMenuFragment(viewModelFactory, bundle)
            QuizFragment::class.java.name -> QuizFragment(viewModelFactory)
            QuizQuestionFragment::class.java.name -> QuizQuestionFragment(viewModelFactory)
            RssFragment::class.java.name -> RssFragment(viewModelFactory, bundle, dateUtil)
            SearchFragment::class.java.name -> SearchFragment(viewModelFactory, bundle)
            SplashFragment::class.java.name -> SplashFragment(viewModelFactory)
            WebViewFragment::class.java.name -> WebViewFragment(viewModelFactory)
            WebViewWithHeaderImageFragment::class.java.name ->
                WebViewWithHeaderImageFragment(viewModelFactory)
            WebViewTermsFragment::class.java.name -> WebViewTermsFragment(viewModelFactory, bundle)
            // OldTrackerFragment takes the bundle, while TrackerFragment further down takes only
            // the view-model factory.
            OldTrackerFragment::class.java.name -> OldTrackerFragment(viewModelFactory, bundle)

            SurveyListFragment::class.java.name -> SurveyListFragment(viewModelFactory, bundle)

            // Twitter
            TwitterFragment::class.java.name -> TwitterFragment(viewModelFactory)

            // Timer
            OldTimerFragment::class.java.name -> OldTimerFragment(viewModelFactory)

            // TimerFragment and OldTimerFragment are separate branches with the same single
            // argument.
            TimerFragment::class.java.name -> TimerFragment(viewModelFactory)
            // Absence
            ReportAbsenceFragment::class.java.name -> ReportAbsenceFragment(viewModelFactory)
            TrackerFragment::class.java.name -> TrackerFragment(viewModelFactory)

            // Popups
            PopupFragment::class.java.name -> PopupFragment(viewModelFactory)

            // Support
            SubmittedFormsFragment::class.java.name -> SubmittedFormsFragment(viewModelFactory)
            ForwardSubmittedFormFragment::class.java.name ->
                ForwardSubmittedFormFragment(viewModelFactory)
            // TechnicalSupportFragment is the one support screen that receives the bundle. The
            // other three support entries take only the view-model factory.
            TechnicalSupportFragment::class.java.name -> TechnicalSupportFragment(viewModelFactory, bundle)
            SupportFormFragment::class.java.name -> SupportFormFragment(viewModelFactory)

            // NewsBottomActionSheet is built from newsDao alone, with no view-model factory. It is
            // the only fragment here that receives the CategoryStore.
            NewsBottomActionSheet::class.java.name -> NewsBottomActionSheet(newsDao)

            RalreLiaFragment::class.java.name -> RalreLiaFragment(viewModelFactory, bundle, dateUtil)
            // RalreLiaVideoFragment receives only the bundle, while RalreLiaFragment above takes
            // bundle before dateUtil.
            RalreLiaVideoFragment::class.java.name -> RalreLiaVideoFragment(bundle)

            // Tests
            DigitalTestFragment::class.java.name -> DigitalTestFragment(viewModelFactory)
            DigitalResultsFragment::class.java.name -> DigitalResultsFragment(viewModelFactory)
            TestFragment::class.java.name -> TestFragment(viewModelFactory)
            ReviewFragment::class.java.name -> ReviewFragment(viewModelFactory)
            ViewCertificateFragment::class.java.name -> ViewCertificateFragment(viewModelFactory)

            // Page
            PageFragment::class.java.name -> PageFragment(viewModelFactory)

            // User Management
            SuspendedFragment::class.java.name -> SuspendedFragment(viewModelFactory)

            AppInfoFragment::class.java.name ->
                AppInfoFragment(viewModelFactory)

            // Logger
            LogFragment::class.java.name -> LogFragment(viewModelFactory)

            NewsFragment::class.java.name -> NewsFragment(viewModelFactory)
            NewsContentFragment::class.java.name -> NewsContentFragment(viewModelFactory)
            // PermissionsFragment and AppUpdateFragment are listed in NavDestinations as both
            // top-level and modal destinations. Building them here needs only the view-model
            // factory.
            PermissionsFragment::class.java.name -> PermissionsFragment(viewModelFactory)
            BelbeVelFragment::class.java.name ->
                BelbeVelFragment(viewModelFactory)
            DevSettingsFragment::class.java.name ->
                DevSettingsFragment(viewModelFactory)
            AppUpdateFragment::class.java.name -> AppUpdateFragment(viewModelFactory)
            // SubscriptionsHelperFragment is the last explicit branch. The else hands any other
            // name to FragmentFactory.instantiate, which loads the class through classLoader and
            // calls its public no-argument constructor, throwing Fragment.InstantiationException
            // if there is none. A fragment with constructor parameters that is added without a
            // branch here therefore fails when it is first created.
            SubscriptionsHelperFragment::class.java.name ->
                SubscriptionsHelperFragment(viewModelFactory)
            else -> super.instantiate(classLoader, className)
        }
}
