package com.zalmeno.ss.settings

import androidx.lifecycle.viewModelScope
import app.topics.SchoolTopicsRepository
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.TopicViewModel

/**
 * Re- and unsubscribes the user's topics by hand; topics holds the user's schools and
 * selectedTopics the topics the user's boards already hold.
 */
class SubscriptionsHelperViewModel(topicManager: SchoolTopicsRepository) : TopicViewModel(topicManager) {

    /**
     * The results of every action so far, newest last.
     */
    val statusText: StateFlow<String> = query

    private fun availableTopics(): List<String> =
        topicManager.topicsToRemove(topics.filterIsInstance<SchoolModel>(), selectedTopics.filterIsInstance<String>())

    fun resubscribeToTopics() {
        viewModelScope.launch { resubscribeToTopicsAndPublish(this@SubscriptionsHelperViewModel, availableTopics()) }
    }

    fun unsubscribeFromTopics() {
        viewModelScope.launch { unsubscribeFromTopicsAndPublish(this@SubscriptionsHelperViewModel, availableTopics()) }
    }
}
