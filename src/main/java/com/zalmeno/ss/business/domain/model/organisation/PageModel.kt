/*
 * Holds one page's title, icon and content item list.
 */
package com.zalmeno.ss.business.domain.model.organisation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageModel(
    val contentItemModels: List<ContentItemModel>,
    val icon: String,
    val title: String
) : Parcelable
