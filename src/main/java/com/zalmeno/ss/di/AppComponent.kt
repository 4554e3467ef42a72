/*
 * Lists in one interface every kind of object this graph can fill in after construction: an
 * interceptor, fragments, activities and workers. A nested factory builds the graph from the
 * application. A caller obtains the component through Factory.create, and each listed object then
 * calls the matching injectInto with itself; members it expects to be injected stay unset until
 * that call has run. The overload that runs is chosen at compile time from the argument's declared
 * type. The order of these declarations therefore has no effect, but the set of listed types
 * decides what can be filled.
 */
package com.zalmeno.ss.di

import app.contact.BaseInjectedActivity

import com.zalmeno.ss.alerts.ui.AlertsFragment
import com.zalmeno.ss.consolidated_feed.ui.BelbeVelFragment
import com.zalmeno.ss.digital_tests.ui.DigitalResultsFragment
import com.zalmeno.ss.digital_tests.ui.DigitalTestFragment
import com.zalmeno.ss.digital_tests.ui.ReviewFragment
import com.zalmeno.ss.framework.datasource.network.interceptor.CustomInterceptor
import com.zalmeno.ss.framework.presentation.BaseApplication
import com.zalmeno.ss.framework.presentation.ContactUsFragment
import com.zalmeno.ss.framework.presentation.board.BoardListFragment
import com.zalmeno.ss.framework.presentation.board.BoardMessageFragment
import com.zalmeno.ss.framework.presentation.common.BaseFragment
import com.zalmeno.ss.framework.presentation.courses.CourseFragment
import com.zalmeno.ss.framework.presentation.courses.CourseGroupFragment
import com.zalmeno.ss.framework.presentation.courses.CoursePageFragment
import com.zalmeno.ss.framework.presentation.courses.CourseViewPagerFragment
import com.zalmeno.ss.framework.presentation.courses.tablet.CourseGroupTabletItemFragment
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
import com.zalmeno.ss.framework.presentation.main.MainActivity
import com.zalmeno.ss.framework.presentation.main.PayloadDataUpdateWorker
import com.zalmeno.ss.framework.presentation.main.UpdateHtmlWorker
import com.zalmeno.ss.framework.presentation.main.UpdateUserWorker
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
import com.zalmeno.ss.framework.presentation.search.SearchCacheWorker
import com.zalmeno.ss.framework.presentation.search.SearchFragment
import com.zalmeno.ss.framework.presentation.splashscreen.SplashFragment
import com.zalmeno.ss.framework.presentation.support.SupportCacheToNetworkWorker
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
import com.zalmeno.ss.news.ui.NewsContentFragment
import com.zalmeno.ss.news.ui.NewsFragment
import com.zalmeno.ss.permissions.ui.PermissionsFragment
import com.zalmeno.ss.report_absence.ui.ReportAbsenceFragment
import com.zalmeno.ss.settings.AppInfoFragment
import com.zalmeno.ss.settings.DevSettingsFragment
import com.zalmeno.ss.testing.TestFragment
import com.zalmeno.ss.galnorio.ui.OldTimerFragment
import com.zalmeno.ss.galnorio.ui.OldTrackerFragment

/**
 * Holds only abstract declarations, so an implementation must supply both the factory and one body
 * per overload. Adding a method here obliges every implementation to add it too.
 */
interface AppComponent {

    /**
     * This nested factory is the only shown way to obtain an AppComponent.
     */
    interface Factory {
        /**
         * Takes the BaseApplication as its only argument, so the application is the one object the
         * caller hands in when building the component.
         */
        fun create(
            app: BaseApplication,
        ): AppComponent
    }

    //custom
    fun injectInto(interceptor: CustomInterceptor)

    //fragments
    fun injectInto(fragment: LoginFragment)
    /**
     * Each fragment needs its own overload because Kotlin picks the overload from the argument's
     * static type. A fragment class absent from this list compiles only if it is a subtype of a
     * listed type, and its call then goes to that supertype's overload.
     */
    fun injectInto(fragment: QrCodeScannerFragment)
    fun injectInto(fragment: ProfileFragment)
    fun injectInto(fragment: SplashFragment)
    fun injectInto(fragment: RegisterAccountFragment)
    fun injectInto(fragment: ResetPasswordFragment)
    fun injectInto(fragment: HomeFragment)
    fun injectInto(fragment: CourseFragment)
    fun injectInto(fragment: FlowChartActionFragment)
    fun injectInto(fragment: FlowChartFragment)
    fun injectInto(fragment: FlowChartWebsiteFragment)
    fun injectInto(fragment: CourseGroupFragment)
    fun injectInto(fragment: CourseViewPagerFragment)
    fun injectInto(fragment: RssFragment)
    fun injectInto(fragment: DirectoryFragment)
    fun injectInto(fragment: TechnicalSupportFragment)
    fun injectInto(fragment: PrelandingFragment)
    fun injectInto(fragment: WebViewFragment)
    fun injectInto(fragment: QuizFragment)
    fun injectInto(fragment: QuizQuestionFragment)
    fun injectInto(fragment: DigitalTestFragment)
    fun injectInto(fragment: ReviewFragment)
    fun injectInto(fragment: DigitalResultsFragment)
    /**
     * DigitalResultsFragmentOld and DigitalResultsFragment are separate types from different
     * packages, each with its own overload. Deleting either class means deleting its import and
     * declaration here as well, or this interface stops compiling.
     */
    fun injectInto(fragment: DigitalResultsFragmentOld)
    fun injectInto(fragment: AddSchoolFragment)
    fun injectInto(fragment: LoggedInAddSchoolFragment)
    fun injectInto(fragment: SelectSchoolFragment)
    fun injectInto(fragment: LoggedInSwitchSchoolFragment)
    fun injectInto(fragment: LoggedInRemoveSchoolFragment)
    fun injectInto(fragment: RalreLiaFragment)
    fun injectInto(fragment: SurveyListFragment)
    fun injectInto(fragment: RalreLiaVideoFragment)
    fun injectInto(fragment: WebViewWithHeaderImageFragment)
    /**
     * This is the most general fragment overload. Inside BaseFragment's own code, passing this has
     * static type BaseFragment, so the call resolves here even when the runtime object belongs to
     * a more specific type listed above.
     */
    fun injectInto(fragment: BaseFragment)
    fun injectInto(fragment: CoursePageFragment)
    fun injectInto(fragment: LandingFragment)
    fun injectInto(fragment: WebViewTermsFragment)
    fun injectInto(fragment: SearchFragment)
    fun injectInto(fragment: SubMenuFragment)
    fun injectInto(fragment: CourseGroupTabletItemFragment)
    fun injectInto(fragment: CourseTabletFragment)
    fun injectInto(fragment: ProfilePupilFragment)
    fun injectInto(fragment: TwitterFragment)
    fun injectInto(fragment: BoardListFragment)
    fun injectInto(fragment: BoardMessageFragment)
    fun injectInto(fragment: SupportFormFragment)
    fun injectInto(fragment: DigitalCertificateFragment)
    fun injectInto(fragment: ViewCertificateFragment)
    fun injectInto(fragment: NewsFragment)
    fun injectInto(fragment: NewsContentFragment)
    fun injectInto(fragment: PermissionsFragment)
    fun injectInto(fragment: BelbeVelFragment)
    fun injectInto(fragment: AppInfoFragment)
    fun injectInto(fragment: AlertsFragment)
    fun injectInto(fragment: DevSettingsFragment)
    fun injectInto(fragment: TestFragment)
    fun injectInto(fragment: LogFragment)
    fun injectInto(fragment: OldTimerFragment)
    fun injectInto(fragment: OldTrackerFragment)
    fun injectInto(fragment: ContactUsFragment)
    /**
     * New fragments belong in this block. With one overload per concrete class, a call made from
     * that class resolves to its own entry instead of a broader one.
     */
    fun injectInto(fragment: ReportAbsenceFragment)

    //activities
    fun injectInto(activity: BaseInjectedActivity)
    /**
     * MainActivity has its own entry alongside BaseInjectedActivity. The same static-type rule
     * applies, so which of the two runs depends on the declared type of the argument at the call
     * site.
     */
    fun injectInto(activity: MainActivity)

    //workers
    fun injectInto(worker: SearchCacheWorker)
    fun injectInto(worker: SupportCacheToNetworkWorker)
    fun injectInto(worker: PayloadDataUpdateWorker)
    fun injectInto(worker: UpdateUserWorker)
    /**
     * Five worker types are listed. A sixth needs a new overload here before it can pass itself to
     * injectInto, unless it is a subtype of one already listed.
     */
    fun injectInto(worker: UpdateHtmlWorker)
}
