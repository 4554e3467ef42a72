/*
 * Parcelable navigation arguments holding an optional board list title and a list of admin role
 * ids.
 */
package com.zalmeno.ss.notice_board

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoardListNavExtras(
    val title: String?,
    val roleAdminIds: List<String>,
) : Parcelable
