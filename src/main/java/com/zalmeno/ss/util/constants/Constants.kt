package com.zalmeno.ss.util.constants

/*
* A place to store constants to reference elsewhere in the application
*/

object Constants {

    // DEFAULT CONSTANTS
    const val TAG = "AppDebug"
    /**
     * Held as text, not a number; convert it before any arithmetic.
     */
    const val API_MAX_RESULTS = "100"

    /**
     * As a const true, every check against this flag passes.
     */
    const val DEBUG = true



    // YOUTUBE KEYS
    const val YOUTUBE_CHANNEL_KEY = "UCPoCeb5XvnWE7PE_R5iDb_w"
    const val YOUTUBE_PLAYLIST_KEY = "PLEOH9pNcaS8ila4Mqk9uCmAkJSU5O3S1h"

    // DURATIONS IN MILLISECONDS
    const val ONE_MINUTE_MILLI = 60000L
    const val ONE_HOUR_MILLI = 3600000L
    const val ONE_DAY_MILLI = 86400000L
    const val ONE_WEEK_MILLI = 604800000L
    /**
     * One twelfth of ONE_YEAR_MILLI, cut to whole seconds: about 30.44 days.
     */
    const val ONE_MONTH_MILLI = 2629743000L
    /**
     * 365.2422 days, which is past Int range, hence the L suffix.
     */
    const val ONE_YEAR_MILLI = 31556926000L

    // PREFERENCE KEYS
    const val FRAGMENT_TITLE = "title"
    /**
     * Changing a key string strands any value stored under the old one.
     */
    const val FIRST_LOGIN = "firstLogin"
    const val ONBOARDING = "onboarding"
    const val resultKey = "result"
    const val courseNameKey = "courseName"
    const val courseCodeKey = "COURSE_CODE"
    const val testNameKey = "testName"
    const val idKey = "ID"
    const val moduleCodeKey = "moduleCode"
    const val urlKey = "URL"
    const val DIRECTORY_ORDER = "directory_order"
    const val DIRECTORY_TYPE = "directory_type"
    const val DEFAULT_DIRECTORY_TYPE = "Contact"
    const val fromDigitalCertificateFragmentKey = "fromDigitalCertificateFragment"
    const val currentSchoolKey = "currentSchool"

    // TIMINGS
    const val SPLASH_LOADING_DURATION: Long = 3000

    // The maximum number a user may enter into the input fields
    const val MAX_INPUT_SIZE = 255

    // The maximum number a user may enter into the issue field
    const val MAX_ISSUE_SIZE = 3000

    // Hex colour regex
    const val HEX_COLOUR_PATTERN = "^#([a-fA-F0-9]{6}|[a-fA-F0-9]{3})$"

    // Date format patterns
    const val DDMMYYY = "dd/MM/yyy"
    const val DDMMYYYY = "dd/MM/yyyy"
    /**
     * Same pattern as DDMMYYYY, but each constant is edited separately.
     */
    const val dd_MM_yyyy = "dd/MM/yyyy"
    const val YYYY_MM_DD = "yyyy-MM-dd"
    const val YYYY_MM_DD_HH_MM = "yyyy/MM/dd HH:mm"
    const val YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss"
    /**
     * Unquoted Z expects an offset such as +0000, unlike DateFormat.API.
     */
    const val YYYY_MM_DD_HH_MM_SS_NEWS = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"
    const val E_D_MMMM = "E, d MMMM"
    const val E_DD_MMM_YYYY = "E, dd MMM yyyy"
    const val DD_MMM_YYYY = "dd MMM yyyy"
    const val DD_MMMM_YYYY = "dd MMMM yyyy"
    const val HH_MM = "HH:mm"
    const val E_DD_MMM_YYYY_HH_MM = "E, dd MMM yyyy HH:mm"
}
