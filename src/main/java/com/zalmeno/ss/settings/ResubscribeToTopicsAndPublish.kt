/*
 * Appends resolveTopic's result to the current query value, then emits that combined string back
 * to query.
 */
package com.zalmeno.ss.settings

import settings.TopicViewModel

suspend fun resubscribeToTopicsAndPublish(
    viewModel: TopicViewModel,
    availableTopics: List<String>
) = buildString {
    append(viewModel.query.value)
    append(viewModel.topicManager.resolveTopic(availableTopics))
}.let { status ->
    viewModel.query.emit(status)
}
