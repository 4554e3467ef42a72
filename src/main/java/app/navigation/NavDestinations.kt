/*
 * Groups fragment destination ids, and the graph id, into three fixed sets that navigation code
 * can test membership against. The permissions, suspended and app-update screens appear in both
 * the top-level and modal sets.
 */
package app.navigation

import com.zalmeno.ss.scotland.R

object NavDestinations {
    val topLevelDestinations = setOf(
        R.id.splashFragment,
        R.id.homeFragment,
        R.id.prelandingFragment,
        R.id.selectSchoolFragment,
        R.id.permissionsFragment,
        R.id.suspendedFragment,
        R.id.appUpdateFragment,
    )

    val modalDestinations = setOf(
        R.id.permissionsFragment,
        R.id.popupFragment,
        R.id.suspendedFragment,
        R.id.appUpdateFragment
    )

    val onboardingDestinations = setOf(
        R.id.nav_graph,
        R.id.splashFragment,
        R.id.loginFragment,
        R.id.landingFragment,
        R.id.addSchoolFragment
    )
}
