/*
 * Reacts to state messages from the main view model by matching the exact response text and
 * starting the next step of a loading chain. Successes are cleared from the message handler and
 * usually fire the next event: the cached payload leads to the cached timestamp, that leads to the
 * network timestamp, and the network timestamp decides between applying the theme with a user
 * fetch or reloading the payload from network. Unmatched messages go to handleResponse, then a
 * second match retries the payload for known errors. The activity fields previousTimeStamp,
 * organisationTimeStamp and bottomNavigationSize carry state between messages.
 */
package com.zalmeno.ss.framework.presentation.main

import com.zalmeno.ss.business.domain.state.StateMessage
import com.zalmeno.ss.business.domain.state.StateMessageCallback
import organisation.OrganisationEvent
import organisation.OrganisationViewState
import app.userstate.UserViewState

object OrganisationStateMessageObserver {

    @JvmStatic
    val MainActivity.stateMessageObserver: (StateMessage?) -> Unit get() = {
        if (it != null) {
            val response = it.response
            if (response != null) {
                // Matching uses exact text, so a message worded even slightly differently lands in
                // the else branch.
                when(response.message) {
                    // get organisation list
                    "Successfully inserted organisation list from network." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                    }
                    "Successfully retrieved organisation list from cache." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                    }
                    // get payload
                    "Successfully inserted payload data from network." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                        mainViewModel.setStateEvent(OrganisationEvent.GetOrganisationTimeStampFromNetworkEvent())
                    }
                    "Successfully retrieved payload data from cache." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                        // bottomNavigationSize is raised by the connection-error retry further
                        // down, so whether the user is fetched here depends on how many such
                        // retries have run.
                        if (bottomNavigationSize == 2) {
                            userViewModel.fetchUser()
                        }
                        mainViewModel.setStateEvent(OrganisationEvent.GetOrganisationTimeStampFromCacheEvent())
                    }
                    // handle get time stamp success
                    "Successfully retrieved timestamp from cache." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                        // The cached timestamp becomes the baseline that the network timestamp is
                        // compared with in the next case.
                        previousTimeStamp = (mainViewModel.getCurrentViewState() as OrganisationViewState).timestampCache
                        mainViewModel.setStateEvent(OrganisationEvent.GetOrganisationTimeStampFromNetworkEvent())
                    }
                    "Network request successful." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                        // Each cast assumes the main view model currently holds an
                        // OrganisationViewState; any other state type throws ClassCastException.
                        organisationTimeStamp = (mainViewModel.getCurrentViewState() as OrganisationViewState).timestampNetwork
                        val isSwipeToRefresh = (mainViewModel.getCurrentViewState() as OrganisationViewState).isSwipeToRefresh
                        val hasTimeStamp = organisationTimeStamp?.timestamp
                        val hasPreviousTimeStamp = previousTimeStamp?.timestamp
                        // The theme path needs no swipe-to-refresh and either a first network
                        // timestamp with no previous one, or identical timestamps; e.g. previous
                        // T1 and network T1 gives true, previous T1 and network T2 gives false,
                        // and any refresh gives false.
                        val shouldGetTheme = (isSwipeToRefresh != true &&
                            ((hasPreviousTimeStamp == null && hasTimeStamp != null) ||
                            hasTimeStamp == hasPreviousTimeStamp))
                        // Unchanged data: the theme already held by the main view model goes into
                        // the user view state, the timestamp is stored and user settings are
                        // fetched, with no payload reload.
                        if (shouldGetTheme) {
                            val theme = mainViewModel.themeModel
                            val userViewState = userViewModel.getCurrentViewState() as UserViewState
                            userViewState.theme = theme
                            userViewModel.setViewState(userViewState)
                            mainViewModel.setStateEvent(OrganisationEvent.InsertOrganisationTimeStampFromNetworkEvent(timestamp = organisationTimeStamp!!))
                            // get user settings
                            userViewModel.fetchUser()
                        } else {
                            // Changed data or a refresh: the new timestamp is stored and made the
                            // baseline before the payload is fetched again from network.
                            mainViewModel.setStateEvent(OrganisationEvent.InsertOrganisationTimeStampFromNetworkEvent(timestamp = organisationTimeStamp!!))
                            previousTimeStamp = organisationTimeStamp
                            mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromNetworkEvent())
                            if ((mainViewModel.getCurrentViewState() as OrganisationViewState).isSwipeToRefresh == true) {
                                mainViewModel.setHasNotification(false)
                            }
                        }
                    }
                    // handle user insert or cache success
                    "Successfully retrieved user from cache." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                    }
                    "Successfully inserted timestamp from network." -> {
                        mainViewModel.stateMessageHandler.clearStateMessage(0)
                    }
                    // handle main app errors
                    else -> {
                        // Every other message is passed to handleResponse, whose callback clears
                        // it with the no-argument clearStateMessage rather than index 0.
                        handleResponse(
                            response = it.response,
                            callback = object :StateMessageCallback {
                                override fun removeMessageFromStack() {
                                    mainViewModel.stateMessageHandler.clearStateMessage()
                                }
                            }
                        )
                        // A second match on the same text picks a recovery step; the two
                        // organisation-list errors have empty branches and get only the handling
                        // above.
                        when (response.message) {
                            // get organisation list
                            "There is no organisation list matching that query." -> {

                            }
                            "Error getting organisation list from cache.\n\nReason: Unknown cache error" -> {

                            }
                            // get payload
                            "There is no payload data matching that query." -> {
                                // A missing or unreadable cached payload falls back to a network
                                // fetch, here and in the two cases below.
                                mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromNetworkEvent())
                            }
                            "Error getting payload from cache.\n\nReason: Unknown cache error" -> {
                                mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromNetworkEvent())
                            }
                            "Error getting payload from cache.\n\nReason: Cache data is null." -> {
                                mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromNetworkEvent())
                            }

                            "Network error. Please check your internet connection and try again" -> {
                                // This wording only clears the notification flag during a refresh,
                                // while the differently worded connection error below retries from
                                // cache.
                                if ((mainViewModel.getCurrentViewState() as OrganisationViewState).isSwipeToRefresh == true) {
                                    mainViewModel.setHasNotification(false)
                                }
                            }
                            "Network error. Please check your connection and try again." -> {
                                // Each cache retry raises bottomNavigationSize by one, so starting
                                // from 0 at most three retries run before this branch does
                                // nothing.
                                if (bottomNavigationSize < 3) {
                                    bottomNavigationSize += 1
                                    mainViewModel.setStateEvent(OrganisationEvent.GetPayloadFromCacheEvent())
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
