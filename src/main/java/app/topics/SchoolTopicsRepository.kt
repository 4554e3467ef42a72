/*
 * Contract for keeping messaging topic subscriptions in line with a user's related schools:
 * refresh, sync against token topics, clear, work out additions and removals, resolve a single
 * topic, and subscribe or unsubscribe sets.
 */
package app.topics

import com.zalmeno.ss.business.domain.model.user.SchoolModel

interface SchoolTopicsRepository {

    suspend fun refreshTopics()

    suspend fun syncTopics(tokenTopics: List<String>)

    suspend fun clearTopics()

    fun topicsToAdd(relatedSchools: List<SchoolModel>, tokenTopics: List<String>): List<String>

    fun topicsToRemove(relatedSchools: List<SchoolModel>, tokenTopics: List<String>): List<String>

    suspend fun resolveTopic(tokenTopics: List<String>): String?

    suspend fun findTopic(topics: List<String>): String?

    fun topicsForSchool(
        school: SchoolModel,
        colleges: List<SchoolModel>
    ): Set<String>

    suspend fun subscribeTopics(topics: Set<String>)

    suspend fun unsubscribeTopics(topics: Set<String>)

    suspend fun isSubscribed(): Boolean
}
