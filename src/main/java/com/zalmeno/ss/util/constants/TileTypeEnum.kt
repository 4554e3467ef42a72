/*
 * Gives each tile kind a type string, read through type. Most strings are the constant name in
 * PascalCase, but not all of them.
 */
package com.zalmeno.ss.util.constants

enum class TileTypeEnum(val type: String)  {
    WEB_VIEW("WebView"),
    EXTERNAL_WEB_VIEW("ExternalWebView"),
    MENU_WEB_VIEW("MenuWebView"),
    COURSES("Courses"),
    DIRECTORY("Directory"),
    SURVEY("Survey"),
    FLOWCHART("Flowchart"),
    FLOWCHART_ITEM("FlowchartItem"),
    RSS_FEED("RssFeed"),
    TRACKER("Tracker"),
    TWITTER("Twitter"),
    /**
     * The type string differs from the constant name here, and also for CONSOLIDATED_FEED below.
     */
    YOUTUBE("YouTubeFeed"),
    SUBMENU("SubMenu"),
    CONSOLIDATED_FEED("BelbeVel"),
    CONTACT("Contact"),
    ALERT("Alert"),
    CALL("Call"),
    EMAIL("Email"),
    CLUB_NEWS("ClubNews"),
    NOTICE_BOARD("NoticeBoard"),
    SUPPORT("Support"),
    ELEMENT_PAGE("ElementPage"),
    ELEMENT_POPUP("ElementPopup"),
    SUBMITTED_FORMS("SubmittedForms"),
    UNKNOWN("");
}
