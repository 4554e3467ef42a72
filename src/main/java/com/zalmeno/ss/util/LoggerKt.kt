/*
 * Logs debug messages to Logcat under the tag AppDebug, or prints them to standard output when
 * isUnitTest is set.
 */
@file:JvmName("LoggerKt")

package com.zalmeno.ss.util

import android.util.Log

var isUnitTest = false

fun printLogD(tag: String?, message: String) {
    if (!isUnitTest) {
        Log.d("AppDebug", "$tag: $message")
    } else if (isUnitTest) {
        println("$tag: $message")
    }
}

fun cLog(message: String?) {
}
