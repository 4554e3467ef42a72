/*
 * Tests resubscribeToTopicsAndPublish and unsubscribeFromTopicsAndPublish against a TopicViewModel
 * backed by RecordingTopics. The fake records the topic lists passed to resolveTopic and findTopic
 * and answers each with one line per topic; its other members return nothing, empty collections or
 * true. The test checks which list reached the fake and that viewModel.query gathers both answers
 * in order.
 */
package com.zalmeno.ss.settings

import app.topics.SchoolTopicsRepository
import com.zalmeno.ss.business.domain.model.user.SchoolModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.TopicViewModel

class TopicsAndPublishTest {

    /** Records the topics handed over and answers one status line per topic, as the topic manager does. */
    private class RecordingTopics : SchoolTopicsRepository {
        /**
         * Both lists keep the topics in the order they were passed, duplicates included.
         */
        val subscribed = mutableListOf<String>()
        val unsubscribed = mutableListOf<String>()
        /**
         * Reached by the resubscribe path, as the first assertion shows; for topics a and b it
         * returns the line "subscribed a" then the line "subscribed b", each ending in a newline.
         */
        override suspend fun resolveTopic(tokenTopics: List<String>): String {
            subscribed += tokenTopics
            return tokenTopics.joinToString("") { "subscribed $it\n" }
        }
        /**
         * Reached by the unsubscribe path, with the same one-line-per-topic format using
         * "unsubscribed".
         */
        override suspend fun findTopic(topics: List<String>): String {
            unsubscribed += topics
            return topics.joinToString("") { "unsubscribed $it\n" }
        }
        override suspend fun refreshTopics() = Unit
        override suspend fun syncTopics(tokenTopics: List<String>) = Unit
        override suspend fun clearTopics() = Unit
        override fun topicsToAdd(relatedSchools: List<SchoolModel>, tokenTopics: List<String>) = emptyList<String>()
        override fun topicsToRemove(relatedSchools: List<SchoolModel>, tokenTopics: List<String>) = emptyList<String>()
        override fun topicsForSchool(school: SchoolModel, colleges: List<SchoolModel>) = emptySet<String>()
        override suspend fun subscribeTopics(topics: Set<String>) = Unit
        override suspend fun unsubscribeTopics(topics: Set<String>) = Unit
        override suspend fun isSubscribed() = true
    }

    // The helper screen's status grows: each action's result is appended to what was shown before.
    @Test
    fun resubscribeAndUnsubscribeReachTheTopicManagerAndAppendTheirResults() = runBlocking {
        val topics = RecordingTopics()
        val viewModel = TopicViewModel(topics)

        // Both topics go through in one call, in the order given.
        resubscribeToTopicsAndPublish(viewModel, listOf("SSSCORoleTeacher", "board1"))
        assertEquals(listOf("SSSCORoleTeacher", "board1"), topics.subscribed)
        // query must equal the first answer exactly, so it holds nothing before the first action.
        assertEquals("subscribed SSSCORoleTeacher\nsubscribed board1\n", viewModel.query.value)

        unsubscribeFromTopicsAndPublish(viewModel, listOf("board1"))
        assertEquals(listOf("board1"), topics.unsubscribed)
        // The second answer is appended after the first rather than replacing it.
        assertEquals("subscribed SSSCORoleTeacher\nsubscribed board1\nunsubscribed board1\n", viewModel.query.value)
    }
}
