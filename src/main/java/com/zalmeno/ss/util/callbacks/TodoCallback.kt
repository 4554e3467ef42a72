/*
 * Declares a callback with a single method, execute, that takes no arguments and returns nothing.
 */
package com.zalmeno.ss.util.callbacks

interface TodoCallback {
    fun execute()
}
