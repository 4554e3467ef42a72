/*
 * Reads the signed-in user's pending subscription action and, for REMOVE or RESET, builds topic
 * lists from the user's schools and boards for the topic manager.
 */
package com.zalmeno.ss.framework.presentation.home

import com.zalmeno.ss.user.model.TopicSubscriptionAction

/**
 * Applies the AppUser's pending topic subscription action, then resets it.
 */
internal suspend fun HomeFragment.applyTopicSubscriptionAction() {
    // Missing login data or a missing user counts as NONE, so no topics change and the action is
    // not reset.
    when (userViewModel.getLoginData()?.appUser?.topicSubscriptionAction ?: TopicSubscriptionAction.NONE) {
        TopicSubscriptionAction.NONE -> {
            // No action is needed for topic subscriptions
        }
        TopicSubscriptionAction.REMOVE -> {
            userViewModel.getLoginData()?.appUser?.let { appUser ->
                val removeTopicsList = topicManager.topicsToRemove(appUser.schools, appUser.boards)
                topicManager.findTopic(removeTopicsList)
                topicManager.syncTopics(removeTopicsList)
            }
            // Runs even if the user is gone by the second read, so the action is cleared with no
            // topic changes.
            userViewModel.resetTopicSubscriptionAction()

        }
        TopicSubscriptionAction.RESET -> {
            userViewModel.getLoginData()?.appUser?.let { appUser ->
                val addTopicsList = topicManager.topicsToAdd(appUser.schools, appUser.boards)
                topicManager.resolveTopic(addTopicsList)
            }
            userViewModel.resetTopicSubscriptionAction()
        }
    }
}
