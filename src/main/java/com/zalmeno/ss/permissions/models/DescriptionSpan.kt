/*
 * Parcelable pairing of a description string resource id with arrays of span start offsets, span
 * end offsets and colour strings.
 */
package com.zalmeno.ss.permissions.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DescriptionSpan(
    val description: Int,
    val spanFrom: IntArray,
    val spanTo: IntArray,
    val spanColours: Array<String>
) : Parcelable
