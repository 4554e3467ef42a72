/*
 * Parcelable navigation arguments that carry an optional title for the news screen.
 */
package com.zalmeno.ss.news.nav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsNavExtras(
    val title: String?
) : Parcelable
