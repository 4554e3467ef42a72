/*
 * Converts a nullable tile type string into a TileTypeEnum by comparing it for equality with the
 * type value of each listed constant, returning UNKNOWN when nothing matches.
 */
@file:JvmName("TileMetaDataKt")

package com.zalmeno.ss.tile

import com.zalmeno.ss.util.constants.TileTypeEnum

/**
 * Branches are tried top to bottom and the first equal type wins, so a constant added to
 * TileTypeEnum without a branch here maps to UNKNOWN unless its type equals a listed one.
 */
fun String?.toPageType(): TileTypeEnum =
  when (this) {
    TileTypeEnum.ALERT.type -> TileTypeEnum.ALERT
    TileTypeEnum.CALL.type -> TileTypeEnum.CALL
    TileTypeEnum.CONSOLIDATED_FEED.type -> TileTypeEnum.CONSOLIDATED_FEED
    TileTypeEnum.CONTACT.type -> TileTypeEnum.CONTACT
    TileTypeEnum.CLUB_NEWS.type -> TileTypeEnum.CLUB_NEWS
    TileTypeEnum.COURSES.type -> TileTypeEnum.COURSES
    TileTypeEnum.DIRECTORY.type -> TileTypeEnum.DIRECTORY
    TileTypeEnum.EMAIL.type -> TileTypeEnum.EMAIL
    TileTypeEnum.MENU_WEB_VIEW.type -> TileTypeEnum.MENU_WEB_VIEW
    TileTypeEnum.NOTICE_BOARD.type -> TileTypeEnum.NOTICE_BOARD
    TileTypeEnum.RSS_FEED.type -> TileTypeEnum.RSS_FEED
    TileTypeEnum.SUBMENU.type -> TileTypeEnum.SUBMENU
    TileTypeEnum.SUPPORT.type -> TileTypeEnum.SUPPORT
    TileTypeEnum.SURVEY.type -> TileTypeEnum.SURVEY
    TileTypeEnum.TRACKER.type -> TileTypeEnum.TRACKER
    TileTypeEnum.TWITTER.type -> TileTypeEnum.TWITTER
    TileTypeEnum.WEB_VIEW.type -> TileTypeEnum.WEB_VIEW
    TileTypeEnum.YOUTUBE.type -> TileTypeEnum.YOUTUBE
    TileTypeEnum.ELEMENT_PAGE.type -> TileTypeEnum.ELEMENT_PAGE
    TileTypeEnum.ELEMENT_POPUP.type -> TileTypeEnum.ELEMENT_POPUP
    TileTypeEnum.SUBMITTED_FORMS.type -> TileTypeEnum.SUBMITTED_FORMS
    TileTypeEnum.FLOWCHART.type -> TileTypeEnum.FLOWCHART
    // Example: a string equal to FLOWCHART_ITEM.type gives FLOWCHART_ITEM, while a string equal to
    // no listed type drops to the else branch.
    TileTypeEnum.FLOWCHART_ITEM.type -> TileTypeEnum.FLOWCHART_ITEM
    else -> TileTypeEnum.UNKNOWN
  }
