/*
 * Loads the real navigation graph into a NavHostController whose fragment and dialog navigators
 * only keep a back stack, so actions can be followed with no activity. Each test starts on the
 * graph's start destination and follows actions or generated directions. It then checks the
 * current destination, the back stack as destination ids, or the arguments of the top entry. The
 * expected stacks include nav_graph and navigation_survey because nested graphs get back stack
 * entries of their own.
 */
package com.zalmeno.ss.framework.presentation

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import org.robolectric.RuntimeEnvironment
import app.nav.directions.GlobalToFlowchartFragment
import app.nav.directions.GlobalToWebViewFragment
import com.zalmeno.ss.flowchart.FlowchartNavExtras
import com.zalmeno.ss.galnorio.nav.TimerNavExtras
import com.zalmeno.ss.scotland.R
import com.zalmeno.ss.web.WebViewNavExtras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The graph res/xml/nav_graph as the screens walk it: the start path and actions used away from their prefix. */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    /** Keeps a back stack the way the fragment and dialog navigators do, without showing anything. */
    private open class StackNavigator : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden; navigate and popBackStack fall back to Navigator's
         * defaults for the bookkeeping.
         */
        override fun createDestination() = NavDestination(this)
    }
    /**
     * The names must match the fragment and dialog elements in the XML, because inflating the
     * graph looks navigators up by those names and throws when one is missing.
     */
    @Navigator.Name("fragment") private class FragmentStack : StackNavigator()
    @Navigator.Name("dialog") private class DialogStack : StackNavigator()

    private lateinit var nav: NavHostController

    private val stack get() = nav.currentBackStack.value.map { it.destination.id }

    @Before
    fun setUp() {
        // The controller registers its graph navigator itself; only the two named stacks are
        // added, and they must be in place before setGraph runs.
        nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(FragmentStack())
        nav.navigatorProvider.addNavigator(DialogStack())
        // Setting the graph navigates to its start destination, splashFragment.
        nav.setGraph(R.xml.nav_graph)
    }

    @Test
    fun startPathLeavesOnlyHomeOnTheStack() {
        assertEquals(R.id.splashFragment, nav.currentDestination?.id)
        nav.navigate(R.id.action_splashFragment_to_prelandingFragment)
        // Splash no longer appears in the stack, so this action removes it on the way to
        // prelanding.
        assertEquals(listOf(R.id.nav_graph, R.id.prelandingFragment), stack)
        nav.navigate(R.id.action_prelandingFragment_to_landingFragment)
        nav.navigate(R.id.action_landingFragment_to_loginFragment)
        // The login action likewise removes prelanding, landing and login from the stack, and it
        // carries notificationId through to home.
        nav.navigate(R.id.action_loginFragment_to_homeFragment, Bundle().apply { putString("notificationId", "n1") })
        // home sits in navigation_survey, the scope its SurveyViewModel is taken from
        assertEquals(listOf(R.id.nav_graph, R.id.navigation_survey, R.id.homeFragment), stack)
        assertEquals("n1", nav.currentBackStackEntry?.arguments?.getString("notificationId"))
    }

    @Test
    fun homeArgumentDefaultsToNull() {
        nav.navigate(R.id.action_splashFragment_to_homePageFragment)
        assertEquals(listOf(R.id.nav_graph, R.id.navigation_survey, R.id.homeFragment), stack)
        // No argument was passed on this path, so notificationId reads as null.
        assertNull(nav.currentBackStackEntry?.arguments?.getString("notificationId"))
    }

    @Test
    fun profileRowsReachTheSchoolAndResultScreens() {
        nav.navigate(R.id.action_splashFragment_to_homePageFragment)
        nav.navigate(R.id.global_to_profileFragment)
        // Each action is paired with the destination the graph sends it to. Popping after each one
        // returns to the profile screen, so every action is resolved from there.
        for ((action, screen) in listOf(
            R.id.action_profileFragment_to_schoolsFragment to R.id.loggedInSwitchSchoolFragment,
            R.id.action_profileFragment_to_editDetailsFragment to R.id.loggedInAddSchoolFragment,
            R.id.action_profileFragment_to_notificationSettingsFragment to R.id.loggedInRemoveSchoolFragment,
            R.id.action_profileFragment_to_cardAccessFragment to R.id.digitalResultsFragment,
        )) {
            nav.navigate(action)
            assertEquals(screen, nav.currentDestination?.id)
            nav.popBackStack()
        }
    }

    @Test
    fun logoutClearsTheStackBackToSplash() {
        nav.navigate(R.id.action_splashFragment_to_homePageFragment)
        nav.navigate(R.id.global_to_profileFragment)
        nav.navigate(R.id.action_profileFragment_to_splashFragment)
        // The logout action clears everything above the graph itself and leaves only splash.
        assertEquals(listOf(R.id.nav_graph, R.id.splashFragment), stack)
    }

    @Test
    fun globalDirectionsCarryTheirExtras() {
        nav.navigate(R.id.action_splashFragment_to_homePageFragment)
        nav.navigate(GlobalToWebViewFragment(WebViewNavExtras("https://a.example", "A", null, false)))
        assertEquals(R.id.webViewFragment, nav.currentDestination?.id)
        // The generated direction stores its extras under the webExtras argument.
        val extras = nav.currentBackStackEntry?.arguments?.getParcelable<WebViewNavExtras>("webExtras")
        assertEquals("https://a.example", extras?.url)
        // back home from anywhere gives one home, not a second one on top
        nav.navigate(R.id.global_to_homeFragment)
        assertEquals(listOf(R.id.nav_graph, R.id.navigation_survey, R.id.homeFragment), stack)
    }

    @Test
    fun actionsResolveFromTheScreensThatUseThem() {
        nav.navigate(R.id.action_splashFragment_to_homePageFragment)
        // the board list scans board codes, not school codes
        nav.navigate(R.id.global_to_boardListFragment, null)
        // Resolved from boardListFragment, the current destination, this action leads to
        // boardQRScannerFragment.
        nav.navigate(R.id.action_boardListFragment_to_qrCodeFragment)
        assertEquals(R.id.boardQRScannerFragment, nav.currentDestination?.id)
        // the newer tracker screen reaches the timer through the tracker's action
        nav.navigate(R.id.global_to_trackerV2Fragment)
        nav.navigate(R.id.action_trackerFragment_to_timerFragment, Bundle().apply { putParcelable("timerData", TimerNavExtras(5L)) })
        assertEquals(R.id.timerV2Fragment, nav.currentDestination?.id)
    }

    @Test
    fun flowchartReturnToStartPopsBackToTheFirstStepWithItsExtras() {
        nav.navigate(R.id.action_splashFragment_to_homePageFragment)
        nav.navigate(GlobalToFlowchartFragment(FlowchartNavExtras("Plan", null)))
        nav.navigate(R.id.action_flowChartFragment_to_flowChartActionFragment)
        nav.navigate(R.id.action_flowChartActionFragment_to_flowChartWebsiteFragment)
        nav.navigate(R.id.action_flowchart_website_chart_to_exclusive_content_dashboard_fragment)
        // The last action pops back to the first flowchart step, so only home and
        // flowChartFragment remain above the graphs.
        assertEquals(listOf(R.id.nav_graph, R.id.navigation_survey, R.id.homeFragment, R.id.flowChartFragment), stack)
        // That entry keeps the extras it received when the flowchart was first opened.
        assertEquals("Plan", nav.currentBackStackEntry?.arguments?.getParcelable<FlowchartNavExtras>("flowchartExtras")?.title)
    }
}
