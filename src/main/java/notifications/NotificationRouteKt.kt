/*
 * Converts a route string into a NotificationRouteEnum value through one when expression over
 * fixed kebab-case keys, with UNKNOWN as the fallback.
 */
package notifications

import com.zalmeno.ss.util.constants.NotificationRouteEnum

/**
 * Because this is a String extension, callers write route.toNotificationRoute(). For example, "
 * report-a-concern\n" trims to "report-a-concern" and gives REPORT_A_CONCERN, while a
 * whitespace-only string trims to "" and gives HOME. Supporting a new route takes both a new enum
 * constant and a new branch here; without the branch the new string still returns UNKNOWN.
 */
fun String.toNotificationRoute(): NotificationRouteEnum {
    // Matching runs on the trimmed string, not on the raw one, and compares exactly. An
    // empty result opens HOME. Any value not listed, including a changed spelling or case, falls
    // to UNKNOWN instead of throwing.
    return when (this.trim()) {
        "contact-safeguarding-team" -> NotificationRouteEnum.SAFEGUARDING_TEAM
        "policies-procedures-guidance" -> NotificationRouteEnum.POLICIES_PROCEDURES_GUIDANCE
        "organisation-survey" -> NotificationRouteEnum.ORGANISATION_SURVEYS
        "report-a-concern" -> NotificationRouteEnum.REPORT_A_CONCERN
        "club-report-a-concern" -> NotificationRouteEnum.CLUB_REPORT_CONCERN
        "h2bsafer-updates" -> NotificationRouteEnum.H2B_SAFER_UPDATES
        "safeguarding-updates" -> NotificationRouteEnum.SAFEGUARDING_UPDATES
        "alerts" -> NotificationRouteEnum.ALERTS
        "online-safety-help" -> NotificationRouteEnum.ONLINE_SAFETY_HELP
        "club-safeguarding-news" -> NotificationRouteEnum.CLUB_SAFEGUARDING_NEWS
        "our-commitment" -> NotificationRouteEnum.OUR_COMMITMENT
        "online-safety-centre" -> NotificationRouteEnum.ONLINE_SAFETY_CENTRE
        "course-menu" -> NotificationRouteEnum.COURSE_MENU
        "course-page" -> NotificationRouteEnum.COURSE_PAGE
        "" -> NotificationRouteEnum.HOME
        "club-news" -> NotificationRouteEnum.CLUB_NEWS
        "digital-test" -> NotificationRouteEnum.DIGITAL_TEST
        "board" -> NotificationRouteEnum.BOARD
        "safeguarding-commitment" -> NotificationRouteEnum.SAFEGUARDING_COMMITMENT
        "training-and-awareness" -> NotificationRouteEnum.TRAINING_AWARENESS
        "social-media" -> NotificationRouteEnum.SOCIAL_MEDIA
        "quick-quiz" -> NotificationRouteEnum.QUICK_QUIZ
        "abuse-bullying-harms" -> NotificationRouteEnum.ABUSE_BULLYING_HARMS
        "news-updates" -> NotificationRouteEnum.NEWS_UPDATES
        "contact-directory" -> NotificationRouteEnum.CONTACT_DIRECTORY
        else -> NotificationRouteEnum.UNKNOWN
    }
}
