package com.zalmeno.ss.util.extensions

import android.text.Editable

/**
 * A null receiver gives an empty string.
 */
fun CharSequence?.orEmpty(): String = (this ?: "").toString()

/**
 * Return a trimmed String that can be used to manipulate and update UI (instead of returning a Editable)
 *
 * @return a String value
 */
fun Editable?.toStringOrEmpty() = this?.trim().orEmpty()
