/*
 * Shows the back title only on destinations that are neither modal nor top level, and hides it on
 * both of those kinds. It runs as a NavController listener on every destination change.
 */
package com.zalmeno.ss.framework.presentation.main

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.binding.ScreenBinding
import app.navigation.NavDestinations

class BackTitleVisibilityListener(
    private val binding: ScreenBinding,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Both hiding branches set INVISIBLE, so their order does not change the result. A
        // destination id found in neither set falls through to VISIBLE.
        when {
            NavDestinations.modalDestinations.contains(destination.id) ->
                binding.backTitle.visibility = View.INVISIBLE
            NavDestinations.topLevelDestinations.contains(destination.id) ->
                binding.backTitle.visibility = View.INVISIBLE
            else -> binding.backTitle.visibility = View.VISIBLE
        }
    }
}
