/*
 * Gives each notification route a path string, read through path. Every path is lowercase, and
 * most join words with hyphens.
 */
package com.zalmeno.ss.util.constants

enum class NotificationRouteEnum(val path: String) {
    ALERTS("alerts"),
    NEWS_UPDATES("news-updates"),
    H2B_SAFER_UPDATES("h2bsafer-updates"),
    CLUB_NEWS("club-news"),
    SAFEGUARDING_UPDATES("safeguarding-updates"),
    REPORT_A_CONCERN("report-a-concern"),
    OUR_COMMITMENT("our-commitment"),
    ABUSE_BULLYING_HARMS("abuse-bullying-harms"),
    COURSE_PAGE("course-page"),
    COURSE_MENU("course-menu"),
    DIGITAL_TEST ("digital-test"),
    QUICK_QUIZ ("quick-quiz"),
    ONLINE_SAFETY_HELP ("online-safety-help"),
    ONLINE_SAFETY_CENTRE ("online-safety-centre"),
    ORGANISATION_SURVEYS ("organisation-survey"),
    CONTACT_DIRECTORY ("contact-directory"),
    CLUB_SAFEGUARDING_NEWS ("club-safeguarding-news"),
    SAFEGUARDING_COMMITMENT ("safeguarding-commitment"),
    TRAINING_AWARENESS ("training-and-awareness"),
    POLICIES_PROCEDURES_GUIDANCE ("policies-procedures-guidance"),
    /**
     * A path need not echo its constant's name: this constant's path adds a leading contact.
     */
    SAFEGUARDING_TEAM ("contact-safeguarding-team"),
    CLUB_REPORT_CONCERN ("club-report-a-concern"),
    SOCIAL_MEDIA ("social-media"),
    BOARD ("board"),
    /**
     * HOME and UNKNOWN carry the same path, so path alone cannot tell these two apart.
     */
    HOME (""),
    UNKNOWN("");
}
