/*
 * Builds NavDirections objects for global navigation actions started from the
 * forward-submitted-form screen. The private constructor means the class is never instantiated,
 * and callers use only the companion functions. Each function either hands its parameters
 * unchanged to a matching action class from app.nav.directions, or returns ActionOnlyNavDirections
 * with a fixed R.id action and no arguments. The caller passes the result to a NavController,
 * which resolves the action id against the navigation graph. A function must therefore have a
 * matching action in that graph, or navigating with it fails at runtime.
 */
package com.zalmeno.ss.submitted_forms.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalmeno.ss.alerts.nav.AlertsNavExtras
import com.zalmeno.ss.app_update.model.AppUpdate
import com.zalmeno.ss.consolidated_feed.nav.BelbeVelNavExtras
import com.zalmeno.ss.contact_us.ContactUsNavExtras
import com.zalmeno.ss.digital_tests.data.KnowledgeCheck
import com.zalmeno.ss.digital_tests.nav.DigitalCertificateNavExtras
import com.zalmeno.ss.digital_tests.nav.DigitalTestNavExtras
import com.zalmeno.ss.digital_tests.nav.QuizNavExtras
import com.zalmeno.ss.directory.nav.DirectoryNavExtras
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.news.nav.NewsNavExtras
import com.zalmeno.ss.notice_board.BoardListNavExtras
import com.zalmeno.ss.notice_board.BoardMessageNavExtras
import com.zalmeno.ss.permissions.models.PermissionData
import com.zalmeno.ss.rss.RssNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.submenu.SubMenuNavExtras
import com.zalmeno.ss.survey.SurveyNavExtras
import com.zalmeno.ss.galnorio.nav.TimerNavExtras
import com.zalmeno.ss.galnorio.nav.TrackerNavExtras
import com.zalmeno.ss.video_alerts.RalreLiaNavExtras
import com.zalmeno.ss.video_alerts.VideoNavExtras
import com.zalmeno.ss.web.WebViewNavExtras
import com.zalmeno.ss.web.WebViewWithHeaderNavExtras
import app.nav.directions.AlertsAction
import app.nav.directions.AppUpdateAction
import app.nav.directions.BoardListAction
import app.nav.directions.BoardMessagesAction
import app.nav.directions.CertificateAction
import app.nav.directions.BelbeVelAction
import app.nav.directions.GlobalToContactUsFragment
import app.nav.directions.GlobalToCourseGroupFragment
import app.nav.directions.GlobalToCoursePageFragment
import app.nav.directions.GlobalToCourseTabletFragment
import app.nav.directions.GlobalToDigitalTestV2Fragment
import app.nav.directions.GlobalToDirectoryFragment
import app.nav.directions.GlobalToElementsFragment
import app.nav.directions.GlobalToFlowchartFragment
import app.nav.directions.GlobalToHomeFragment
import app.nav.directions.GlobalToNewsContentFragment
import app.nav.directions.GlobalToNewsContentOldFragment
import app.nav.directions.GlobalToNewsFragmentNew
import app.nav.directions.GlobalToPageFragment
import app.nav.directions.GlobalToPermissionsFragment
import app.nav.directions.GlobalToPopupElementsFragment
import app.nav.directions.GlobalToQuizFragment
import app.nav.directions.GlobalToReviewDigitalTestFragment
import app.nav.directions.GlobalToRssFragment
import app.nav.directions.GlobalToSubMenuFragment
import app.nav.directions.GlobalToSubmittedFormsFragment
import app.nav.directions.GlobalToWebViewFragment
import app.nav.directions.GlobalToWebViewWithHeaderFragment
import app.nav.directions.SurveyListAction
import app.nav.directions.TimerAction
import app.nav.directions.TrackerAction
import app.nav.directions.TwitterAction
import app.nav.directions.RalreLiaAction
import app.nav.directions.VideoAction

/**
 * The private constructor blocks instances, so the functions can only be reached through the
 * companion object.
 */
class ForwardSubmittedFormFragmentDirections private constructor() {
    companion object {
        /**
         * The extras object is passed to AlertsAction as it is; this function neither checks nor
         * copies it.
         */
        fun globalToAlertsFragment(alertsExtras: AlertsNavExtras): NavDirections =
            AlertsAction(alertsExtras)
        /**
         * A no-argument action: the returned directions carry only the action id and an empty
         * argument bundle.
         */
        fun globalToAppInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_appInfoFragment)
        fun globalToAppUpdateFragment(updateData: AppUpdate): NavDirections =
            AppUpdateAction(updateData)
        fun globalToBoardListFragment(boardExtras: BoardListNavExtras): NavDirections =
            BoardListAction(boardExtras)
        fun globalToBoardMessagesFragment(boardExtras: BoardMessageNavExtras): NavDirections =
            BoardMessagesAction(boardExtras)
        fun globalToCertificateFragment(digitalCertificateExtras: DigitalCertificateNavExtras):
                NavDirections = CertificateAction(digitalCertificateExtras)
        fun globalToBelbeVelFragment(belbeVelExtras: BelbeVelNavExtras):
                NavDirections = BelbeVelAction(belbeVelExtras)
        fun globalToContactUsFragment(contactUsExtras: ContactUsNavExtras): NavDirections =
            GlobalToContactUsFragment(contactUsExtras)
        /**
         * courseGroup is required, while title and notificationId default to null. For example,
         * globalToCourseGroupFragment("g1") yields GlobalToCourseGroupFragment("g1", null, null).
         */
        fun globalToCourseGroupFragment(
            courseGroup: String,
            title: String? = null,
            notificationId: String? = null
        ): NavDirections = GlobalToCourseGroupFragment(courseGroup, title, notificationId)
        /**
         * Both parameters are optional, so globalToCoursePageFragment() passes (null, null) to the
         * action.
         */
        fun globalToCoursePageFragment(
            courseArticleId: String? = null,
            title: String? = null
        ): NavDirections = GlobalToCoursePageFragment(courseArticleId, title)
        /**
         * Takes the same parameters as globalToCourseGroupFragment but returns a different action
         * class, so a caller picks the destination by calling one or the other.
         */
        fun globalToCourseTabletFragment(
            courseGroup: String,
            title: String? = null,
            notificationId: String? = null
        ): NavDirections = GlobalToCourseTabletFragment(courseGroup, title, notificationId)
        /**
         * This function, like the others with no parameters, uses ActionOnlyNavDirections and
         * relies only on the action id in R.
         */
        fun globalToDevSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_devSettingsFragment)
        fun globalToDigitalResultsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_digitalResultsFragment)
        fun globalToDigitalTestV2Fragment(digitalTestExtras: DigitalTestNavExtras): NavDirections =
            GlobalToDigitalTestV2Fragment(digitalTestExtras)
        fun globalToDirectoryFragment(directoryExtras: DirectoryNavExtras): NavDirections =
            GlobalToDirectoryFragment(directoryExtras)
        fun globalToElementsFragment(pageId: String): NavDirections =
            GlobalToElementsFragment(pageId)
        fun globalToFlowchartActionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_flowchartActionFragment)
        fun globalToFlowchartFragment(flowchartExtras: FlowchartNavExtras): NavDirections =
            GlobalToFlowchartFragment(flowchartExtras)
        /**
         * notificationId is optional, and a call with no argument passes null to
         * GlobalToHomeFragment.
         */
        fun globalToHomeFragment(notificationId: String? = null): NavDirections =
            GlobalToHomeFragment(notificationId)
        fun globalToLogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_logFragment)
        /**
         * articleId is required and notificationId defaults to null. For example, ("a1") gives
         * GlobalToNewsContentFragment("a1", null).
         */
        fun globalToNewsContentFragment(articleId: String, notificationId: String? = null):
                NavDirections = GlobalToNewsContentFragment(articleId, notificationId)
        /**
         * Takes the same arguments as globalToNewsContentFragment but returns
         * GlobalToNewsContentOldFragment, so the caller chooses which content screen opens.
         */
        fun globalToNewsContentOldFragment(articleId: String, notificationId: String? = null):
                NavDirections = GlobalToNewsContentOldFragment(articleId, notificationId)
        fun globalToNewsFragmentNew(newsExtras: NewsNavExtras): NavDirections =
            GlobalToNewsFragmentNew(newsExtras)
        /**
         * Takes only a pageId, like globalToElementsFragment, but builds a different action class.
         */
        fun globalToPageFragment(pageId: String): NavDirections =
            GlobalToPageFragment(pageId)
        fun globalToPermissionsFragment(permission: PermissionData): NavDirections =
            GlobalToPermissionsFragment(permission)
        fun globalToPopupElementsFragment(popupId: String): NavDirections =
            GlobalToPopupElementsFragment(popupId)
        fun globalToProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_profileFragment)
        fun globalToPupilProfileFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_pupilProfileFragment)
        fun globalToQuizFragment(quizExtras: QuizNavExtras): NavDirections =
            GlobalToQuizFragment(quizExtras)
        fun globalToReportAbsenceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_reportAbsenceFragment)
        /**
         * Takes a KnowledgeCheck model directly instead of a dedicated NavExtras wrapper, passing
         * it straight to the action.
         */
        fun globalToReviewDigitalTestFragment(knowledgeCheckData: KnowledgeCheck): NavDirections =
            GlobalToReviewDigitalTestFragment(knowledgeCheckData)
        fun globalToRssFragment(rssExtras: RssNavExtras): NavDirections =
            GlobalToRssFragment(rssExtras)
        fun globalToSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_searchFragment)
        fun globalToSubMenuFragment(subMenuExtras: SubMenuNavExtras): NavDirections =
            GlobalToSubMenuFragment(subMenuExtras)
        /**
         * All three strings are required, and formId is a String, unlike the Int submissionId this
         * screen itself receives.
         */
        fun globalToSubmittedFormsFragment(
            title: String,
            description: String,
            formId: String
        ): NavDirections = GlobalToSubmittedFormsFragment(title, description, formId)
        fun globalToSubscriptionHelperFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_subscriptionHelperFragment)
        fun globalToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_supportFragment)
        fun globalToSurveyListFragment(surveyExtras: SurveyNavExtras): NavDirections =
            SurveyListAction(surveyExtras)
        fun globalToSuspendedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_suspendedFragment)
        /**
         * The parameter is named timerData but has type TimerNavExtras, and it is handed to
         * TimerAction unchanged.
         */
        fun globalToTimerFragment(timerData: TimerNavExtras): NavDirections = TimerAction(timerData)
        fun globalToTrackerFragment(trackerExtras: TrackerNavExtras): NavDirections = TrackerAction(trackerExtras)
        fun globalToTrackerV2Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.global_to_trackerV2Fragment)
        /**
         * twitterId is required and title defaults to null. For example, ("t1") produces
         * TwitterAction("t1", null).
         */
        fun globalToTwitterFragment(twitterId: String, title: String? = null): NavDirections =
            TwitterAction(twitterId, title)
        fun globalToRalreLiaFragment(ralreLiaExtras: RalreLiaNavExtras): NavDirections =
            RalreLiaAction(ralreLiaExtras)
        fun globalToVideoFragment(videoExtras: VideoNavExtras): NavDirections =
            VideoAction(videoExtras)
        fun globalToWebViewFragment(webExtras: WebViewNavExtras): NavDirections =
            GlobalToWebViewFragment(webExtras)
        /**
         * The wrapped parameter list is one parameter of type WebViewWithHeaderNavExtras, passed
         * through to GlobalToWebViewWithHeaderFragment.
         */
        fun globalToWebViewWithHeaderFragment(webViewWithHeaderExtras:
            WebViewWithHeaderNavExtras): NavDirections =
            GlobalToWebViewWithHeaderFragment(webViewWithHeaderExtras)
    }
}
