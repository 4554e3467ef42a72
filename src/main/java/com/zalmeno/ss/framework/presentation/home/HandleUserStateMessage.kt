/*
 * Routes the user view model's state message by its exact response text. A network insert leads to
 * a cached-login event, and a cache read resyncs topics from the user's schools and boards. Any
 * other text goes to the UI controller, and "404" or the no-users text also logs out and returns
 * to splash.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.business.domain.state.Response
import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.core.helper.CoroutinesHelper
import kotlinx.coroutines.launch
import app.userstate.UserEvent
import com.zalmeno.ss.business.domain.state.StateMessageCallback

internal fun HomeFragment.handleUserStateMessage(message: StateMessage?) {
    // A null message or response does nothing.
    message?.response?.let { response: Response ->
        when (response.message) {
            "Successfully inserted user from network." -> {
                userViewModel.clearStateMessage()
                uiController.displayProgressBar(false)
                userViewModel.dispatchEvent(UserEvent.GetCachedLoginEvent())
            }

            "Successfully retrieved user from cache." -> {
                userViewModel.clearStateMessage()
                // Runs in the background, so the progress bar below is hidden without waiting for
                // it.
                ioScope.launch {
                    CoroutinesHelper.debounce(2_000) {
                        userViewModel.initialiseUpdatedNotificationTopics()
                    }

                    // Runs after the debounce call returns; with no login data or app user, topics
                    // are left as they are.
                    val user = userViewModel.getLoginData()
                    user?.appUser?.let { appUser ->
                        val schools = appUser.schools
                        val organisations = appUser.boards
                        val topicsToUnsubscribeFrom =
                            topicManager.topicsToRemove(schools, organisations)
                        // Passes whatever topicsToRemove picks for these schools and boards to
                        // syncTopics.
                        topicManager.syncTopics(topicsToUnsubscribeFrom)
                    }
                }
                uiController.displayProgressBar(false)
            }

            else -> {
                // The callback clears the view model's state message when the controller removes
                // it from its stack.
                uiController.handleResponse(
                    response,
                    object : StateMessageCallback { override fun removeMessageFromStack() = userViewModel.clearStateMessage() }
                )
                // requireActivity throws if the fragment is detached; "Failed to insert" and any
                // other text need nothing further.
                when (response.message) {
                    "404" -> {
                        userViewModel.logout(requireActivity())
                        navigateToSplash()
                    }

                    "No users could be found with the given information" -> {
                        userViewModel.logout(requireActivity())
                        navigateToSplash()
                    }

                    "Failed to insert user from network." -> {}
                }
            }
        }
    }
}
