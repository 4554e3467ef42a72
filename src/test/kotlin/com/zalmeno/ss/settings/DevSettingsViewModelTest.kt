/*
 * Checks that each of DevSettingsViewModel's three menu entries, when run, emits a Navigate
 * action, and that the three actions lead to three distinct global destinations.
 */
package com.zalmeno.ss.settings

import com.zalmeno.ss.scotland.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class DevSettingsViewModelTest {

    // Each entry of the dev settings menu sends the screen its own destination: log, app info, subscriptions.
    @Test
    fun eachEntryNavigatesToItsScreen() = runBlocking {
        val viewModel = DevSettingsViewModel()
        // Started UNDISPATCHED, so the collector is subscribed before the actions below run;
        // take(3) ends the collection after three events.
        val events = async(start = CoroutineStart.UNDISPATCHED) { viewModel.navigationEvents.take(3).toList() }

        assertEquals(listOf("Debug Log", "App Information", "Toggle Subscriptions"), viewModel.settingsItems.map { it.title })
        viewModel.settingsItems.forEach { it.action() }

        // Compared as a set, so the order of emission does not matter; the timeout fails the test
        // if fewer than three events arrive.
        val destinations = withTimeout(5000) { events.await() }
            .map { (it as NavAction.Navigate).direction.actionId }
            .toSet()
        assertEquals(setOf(R.id.global_to_logFragment, R.id.global_to_appInfoFragment, R.id.global_to_subscriptionHelperFragment), destinations)
    }
}
