/*
 * Builds the navigation requests that the submitted-forms screen can issue, each returned as a
 * NavDirections object that the Navigation library's navigate call accepts. The companion holds
 * the factory functions: those taking no parameters wrap a fixed action id in
 * ActionOnlyNavDirections, and those taking parameters pass them unchanged into direction classes
 * from app.nav.directions, which decide how the arguments are packed. The one screen-specific
 * action, opening a single submitted form, is a nested data class that builds its own argument
 * Bundle. Nothing here holds state between calls, and the functions can be called in any order.
 */
package com.zalmeno.ss.submitted_forms.ui

import android.os.Bundle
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
import app.nav.directions.TwitterAction
import app.nav.directions.GlobalToWebViewFragment
import app.nav.directions.GlobalToWebViewWithHeaderFragment
import app.nav.directions.SurveyListAction
import app.nav.directions.TimerAction
import app.nav.directions.TrackerAction
import app.nav.directions.VideoAction
import app.nav.directions.RalreLiaAction

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * functions, as in SubmittedFormsFragmentDirections.globalToSearchFragment().
 */
public class SubmittedFormsFragmentDirections private constructor() {
  public companion object {
    /**
     * The extras object is handed over as is; how it is written into arguments is decided inside
     * AlertsAction, not here.
     */
    public fun globalToAlertsFragment(alertsExtras: AlertsNavExtras): NavDirections =
        AlertsAction(alertsExtras)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the
     * destination receives no arguments.
     */
    public fun globalToAppInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.global_to_appInfoFragment)

    public fun globalToAppUpdateFragment(updateData: AppUpdate): NavDirections =
        AppUpdateAction(updateData)

    public fun globalToBoardListFragment(boardExtras: BoardListNavExtras): NavDirections =
        BoardListAction(boardExtras)

    public fun globalToBoardMessagesFragment(boardExtras: BoardMessageNavExtras): NavDirections =
        BoardMessagesAction(boardExtras)

    public fun globalToCertificateFragment(digitalCertificateExtras: DigitalCertificateNavExtras):
        NavDirections = CertificateAction(digitalCertificateExtras)

    public fun globalToBelbeVelFragment(belbeVelExtras: BelbeVelNavExtras):
        NavDirections = BelbeVelAction(belbeVelExtras)

    public fun globalToContactUsFragment(contactUsExtras: ContactUsNavExtras): NavDirections =
        GlobalToContactUsFragment(contactUsExtras)

    /**
     * Only courseGroup is required; title and notificationId default to null, so a call with one
     * argument is valid and still passes all three values in this order.
     */
    public fun globalToCourseGroupFragment(
      courseGroup: String,
      title: String? = null,
      notificationId: String? = null,
    ): NavDirections = GlobalToCourseGroupFragment(courseGroup, title, notificationId)

    /**
     * Both parameters default to null, so globalToCoursePageFragment() with no arguments builds a
     * valid direction.
     */
    public fun globalToCoursePageFragment(title: String? = null, actionId: String? = null): NavDirections
        = GlobalToCoursePageFragment(title, actionId)

    /**
     * Same signature as the course group function, but it builds a different direction class, so
     * the caller chooses the target by which function it calls.
     */
    public fun globalToCourseTabletFragment(
      courseGroup: String,
      title: String? = null,
      notificationId: String? = null,
    ): NavDirections = GlobalToCourseTabletFragment(courseGroup, title, notificationId)

    public fun globalToDevSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_devSettingsFragment)

    public fun globalToDigitalResultsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_digitalResultsFragment)

    public fun globalToDigitalTestV2Fragment(digitalTestExtras: DigitalTestNavExtras): NavDirections
        = GlobalToDigitalTestV2Fragment(digitalTestExtras)

    public fun globalToDirectoryFragment(directoryExtras: DirectoryNavExtras): NavDirections =
        GlobalToDirectoryFragment(directoryExtras)

    /**
     * pageId is a non-null String, so Kotlin callers cannot pass null here.
     */
    public fun globalToElementsFragment(pageId: String): NavDirections =
        GlobalToElementsFragment(pageId)

    public fun globalToFlowchartActionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_flowchartActionFragment)

    public fun globalToFlowchartFragment(flowchartExtras: FlowchartNavExtras): NavDirections =
        GlobalToFlowchartFragment(flowchartExtras)

    /**
     * With the default, globalToHomeFragment() sends a null notificationId; a caller passes a
     * value only when it has one.
     */
    public fun globalToHomeFragment(notificationId: String? = null): NavDirections =
        GlobalToHomeFragment(notificationId)

    public fun globalToLogFragment(): NavDirections = ActionOnlyNavDirections(R.id.global_to_logFragment)

    /**
     * articleId is required and actionId is optional; the String parameter named actionId is
     * unrelated to the Int actionId that every NavDirections exposes.
     */
    public fun globalToNewsContentFragment(articleId: String, actionId: String? = null): NavDirections
        = GlobalToNewsContentFragment(articleId, actionId)

    /**
     * Takes the same parameters as the function above but builds GlobalToNewsContentOldFragment,
     * so the two can be swapped without changing call sites.
     */
    public fun globalToNewsContentOldFragment(articleId: String, actionId: String? = null):
        NavDirections = GlobalToNewsContentOldFragment(articleId, actionId)

    public fun globalToNewsFragmentNew(newsExtras: NewsNavExtras): NavDirections =
        GlobalToNewsFragmentNew(newsExtras)

    public fun globalToPageFragment(pageId: String): NavDirections = GlobalToPageFragment(pageId)

    public fun globalToPermissionsFragment(permission: PermissionData): NavDirections =
        GlobalToPermissionsFragment(permission)

    public fun globalToPopupElementsFragment(popupId: String): NavDirections =
        GlobalToPopupElementsFragment(popupId)

    public fun globalToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_profileFragment)

    public fun globalToPupilProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_pupilProfileFragment)

    public fun globalToQuizFragment(quizExtras: QuizNavExtras): NavDirections =
        GlobalToQuizFragment(quizExtras)

    public fun globalToReportAbsenceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_reportAbsenceFragment)

    /**
     * Unlike most arguments here, this takes the KnowledgeCheck data model directly rather than an
     * extras wrapper.
     */
    public fun globalToReviewDigitalTestFragment(knowledgeCheckData: KnowledgeCheck): NavDirections =
        GlobalToReviewDigitalTestFragment(knowledgeCheckData)

    public fun globalToRssFragment(rssExtras: RssNavExtras): NavDirections =
        GlobalToRssFragment(rssExtras)

    public fun globalToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_searchFragment)

    public fun globalToSubMenuFragment(subMenuExtras: SubMenuNavExtras): NavDirections =
        GlobalToSubMenuFragment(subMenuExtras)

    /**
     * All three Strings are required and have no defaults, so callers must supply title,
     * description and formId even when one of them is empty.
     */
    public fun globalToSubmittedFormsFragment(
      title: String,
      description: String,
      formId: String,
    ): NavDirections = GlobalToSubmittedFormsFragment(title, description, formId)

    public fun globalToSubscriptionHelperFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_subscriptionHelperFragment)

    public fun globalToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_supportFragment)

    public fun globalToSurveyListFragment(surveyExtras: SurveyNavExtras): NavDirections =
        SurveyListAction(surveyExtras)

    public fun globalToSuspendedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_suspendedFragment)

    public fun globalToTimerFragment(timerData: TimerNavExtras): NavDirections =
        TimerAction(timerData)

    public fun globalToTrackerFragment(trackerExtras: TrackerNavExtras): NavDirections =
        TrackerAction(trackerExtras)

    public fun globalToTrackerV2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_to_trackerV2Fragment)

    /**
     * twitterId is required and the String actionId defaults to null; both go to TwitterAction in
     * this order.
     */
    public fun globalToTwitterFragment(twitterId: String, actionId: String? = null): NavDirections =
        TwitterAction(twitterId, actionId)

    public fun globalToRalreLiaFragment(ralreLiaExtras: RalreLiaNavExtras): NavDirections =
        RalreLiaAction(ralreLiaExtras)

    public fun globalToVideoFragment(videoExtras: VideoNavExtras): NavDirections =
        VideoAction(videoExtras)

    public fun globalToWebViewFragment(webExtras: WebViewNavExtras): NavDirections =
        GlobalToWebViewFragment(webExtras)

    public fun globalToWebViewWithHeaderFragment(webViewWithHeaderExtras: WebViewWithHeaderNavExtras):
        NavDirections = GlobalToWebViewWithHeaderFragment(webViewWithHeaderExtras)

    /**
     * This is the only function that builds a class defined in this file; its arguments are
     * forwarded in order title, description, submissionId, where submissionId is an Int rather
     * than a String.
     */
    public fun actionSubmittedFormsFragmentToSubmittedFormFragment(
      title: String,
      description: String,
      submissionId: Int,
    ): NavDirections = ActionSubmittedFormsFragmentToSubmittedFormFragment(title, description,
        submissionId)
  }

  /**
   * As a data class it compares by value, so two directions built with the same title, description
   * and submissionId are equal and share a hashCode.
   */
  public data class ActionSubmittedFormsFragmentToSubmittedFormFragment(
    public val title: String,
    public val description: String,
    public val submissionId: Int,
  ) : NavDirections {
    /**
     * The id is fixed per class; the navigation graph maps it to the destination, so every
     * instance goes to the same screen whatever its field values are.
     */
    override val actionId: Int = R.id.action_submittedFormsFragment_to_submittedFormFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned bundle never changes
     * this object or later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "title", "description" and "submissionId" must match the argument names the
        // destination reads; renaming one on only one side leaves that argument missing when the
        // screen opens.
        result.putString("title", this.title)
        result.putString("description", this.description)
        // The value is stored as an int, so for submissionId 42 the receiver's
        // getInt("submissionId") returns 42; reading it as a String would not find it.
        result.putInt("submissionId", this.submissionId)
        return result
      }
  }
}
