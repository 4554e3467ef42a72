/*
 * Two kinds of navigation action: go to a NavDirections target, or share an optional file.
 */
package com.zalmeno.ss.settings

import androidx.navigation.NavDirections

sealed interface NavAction {

    data class Navigate(val direction: NavDirections) : NavAction

    data class Share(val partPathToFile: String? = null, val fileName: String? = null) : NavAction
}
