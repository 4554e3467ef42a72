/*
 * Null-safe truth check, and Boolean-to-Int mapping of true to 1.
 */
package com.zalmeno.ss.util.extensions

fun Boolean?.isTrue() = this == true

fun Boolean.toInt(): Int = if (this) 1 else 0
