/*
 * Fixed set of three choices passed to ActivateDialogCallback.itemClicked.
 */
package com.zalmeno.ss.util

enum class ActivateItem {
    EMAIL,
    TELEPHONE,
    WEBSITE
}
