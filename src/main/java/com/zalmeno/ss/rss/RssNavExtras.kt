/*
 * Parcelable holder for an optional title passed during RSS navigation.
 */
package com.zalmeno.ss.rss

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RssNavExtras(val title: String?) : Parcelable
