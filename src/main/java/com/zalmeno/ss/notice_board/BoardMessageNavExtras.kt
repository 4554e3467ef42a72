/*
 * Parcelable navigation arguments naming a board by id and an optional notification id.
 */
package com.zalmeno.ss.notice_board

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoardMessageNavExtras(
    val boardId: String,
    val notificationId: String?,
) : Parcelable
